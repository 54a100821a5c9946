/*
 * Turns each Swing change notification into a SliderMovedEvent tagged with a key and passes it to
 * ctx.offerEvent.
 */
package obdaRel.listeners

import javax.swing.event.{ChangeEvent, ChangeListener}
import obdaRel.SGui
import obdaRel.events.SliderMovedEvent

/**
 * Listeners built without a key all use "_", so their events share one key.
 */
final case class SDefaultSliderListener(ctx: SGui, key: String = "_") extends ChangeListener:
  override def stateChanged(e: ChangeEvent): Unit = ctx.offerEvent(SliderMovedEvent(key))
