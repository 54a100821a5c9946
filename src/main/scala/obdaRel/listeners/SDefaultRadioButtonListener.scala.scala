/*
 * Turns AWT action callbacks into RadioButtonPressedEvent values passed to SGui.offerEvent.
 */
package obdaRel.listeners

import obdaRel.SGui
import obdaRel.events.RadioButtonPressedEvent

import java.awt.event.{ActionEvent, ActionListener}

final case class SDefaultRadioButtonListener(ctx: SGui, key: String = "_") extends ActionListener {
  def actionPerformed(e: ActionEvent): Unit = {
    // The ActionEvent is discarded, so listeners created without a key all report "_".
    ctx.offerEvent(RadioButtonPressedEvent(key))
  }
}
