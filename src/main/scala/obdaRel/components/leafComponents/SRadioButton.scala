package obdaRel.components.leafComponents

import javax.swing.{JComponent, JRadioButton}
import obdaRel.listeners.SDefaultRadioButtonListener

/** A "wrapper" component for `JRadioButton`.
  *
  * @param key
  *   Used for updating this component, see {@link SGui} for more.
  */
case class SRadioButton(key: String) extends SLeafComponent {
  override def jFactory(): JComponent = {
    val button = new JRadioButton(key)
    // registers a getter for the selection state
    this.getCTX().setGetter(key, () => button.isSelected())
    // Every click offers an event carrying only the key; the selection state must be read through
    // the registered getter.
    button.addActionListener(SDefaultRadioButtonListener(getCTX(), key))
    button
  }
}
