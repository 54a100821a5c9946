/*
 * Builds a Swing text field prefilled with defaultText, registering under key a getter that reads
 * its current text on each call.
 */
package obdaRel.components.leafComponents

import java.awt.Component
import javax.swing.JTextField

final case class STextField(override val key: String = "_", defaultText: String = "") extends SLeafComponent {
  override def jFactory(): Component = {
    val textField = JTextField(defaultText)
    getCTX().setGetter(key, () => textField.getText)
    textField
  }
}
