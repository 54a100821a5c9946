/*
 * Common supertype for GUI events; each is identified only by its string sender key.
 */
package obdaRel.events

trait Event {
  val senderKey: String
}
