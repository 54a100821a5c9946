/*
 * Builds a Swing slider spanning min to max and registers a getter under key, so the context reads
 * the slider's live value on each call rather than a snapshot.
 */
package obdaRel.components.leafComponents

import obdaRel.SGui
import obdaRel.listeners.SDefaultSliderListener

import javax.swing.{JComponent, JSlider}
import javax.swing.event.ChangeListener

case class SSlider(override val key: String, min: Int, max: Int, changeListener: (SGui, String) => ChangeListener = SDefaultSliderListener.apply) extends SLeafComponent {
  override def jFactory(): JComponent = {
    val slider = JSlider(min, max)
    getCTX().setGetter(key, () => slider.getValue)
    // The listener is built from the same context and key, and defaults to SDefaultSliderListener.
    slider.addChangeListener(changeListener(getCTX(), key))
    slider
  }
}
