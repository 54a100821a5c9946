package obdaRel.components.leafComponents

import java.awt.event.ActionListener
import javax.swing.{JButton, JComponent}
import obdaRel.SGui
import obdaRel.listeners.SDefaultButtonListener

/**
 * Creates a simple button.
 *
 * @param key
 *   Label of the button.
 * @param actionListener
 *   Function that constructs {@link ActionListener} based on a key.
 */
case class SButton(key: String, actionListener: (SGui, String) => ActionListener = SDefaultButtonListener(_, _))
    extends SLeafComponent:
  override def jFactory(): JComponent =
    val button = new JButton(key)
    // Each jFactory call builds a fresh listener from the context and the label, which doubles as
    // the button's key.
    button.addActionListener(actionListener(this.getCTX(), key))
    button
