/*
 * Event carrying only a sender key; equality compares just that key.
 */
package obdaRel.events

final case class SliderMovedEvent(
  senderKey: String,
) extends Event
