/*
 * Event that carries only a sender key; SDefaultButtonListener creates one for each action.
 */
package obdaRel.events

final case class ButtonPressedEvent(
  senderKey: String,
) extends Event
