package obdaRel.components.leafComponents

import java.awt.Component

/** A component that allows for custom drawings.
  *
  * @param key
  *   Used for updating this component ({@link SGui}).
  */
final case class SDrawPanel(key: String = "_") extends SLeafComponent {
  override def jFactory(): Component = {
    val drawPanel = DrawPanel()
    // Each new panel is registered under key; panels left at the default all share "_", which names the last.
    this.getCTX().addSwingReference(key, drawPanel)
    drawPanel
  }
}
