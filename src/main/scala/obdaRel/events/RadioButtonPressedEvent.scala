/*
 * Event with just a sender key; SDefaultRadioButtonListener builds one for each action.
 */
package obdaRel.events

final case class RadioButtonPressedEvent(
  senderKey: String,
) extends Event
