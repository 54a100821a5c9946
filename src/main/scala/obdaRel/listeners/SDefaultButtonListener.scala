/*
 * Turns AWT action callbacks into ButtonPressedEvent values passed to SGui.offerEvent.
 */
package obdaRel.listeners

import obdaRel.SGui
import obdaRel.events.ButtonPressedEvent

import java.awt.event.{ActionEvent, ActionListener}

case class SDefaultButtonListener(ctx: SGui, key: String = "_") extends ActionListener {
  override def actionPerformed(e: ActionEvent): Unit = {
    // The ActionEvent is ignored, so every event carries the same fixed key, "_" by default.
    ctx.offerEvent(ButtonPressedEvent(key))
  }
}
