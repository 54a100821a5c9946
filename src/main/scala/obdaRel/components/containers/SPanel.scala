/*
 * Describes a JPanel with the given layout, whose children are added in order by
 * SContainer.cascade.
 */
package obdaRel.components.containers

import java.awt.LayoutManager

import javax.swing.JPanel
import obdaRel.components.SComponent

final case class SPanel(layout: LayoutManager, key: String = "_")(children: SComponent*) extends SContainer(children){

  override def jFactory(): java.awt.Component = {
    val jPanel = new JPanel()
    jPanel.setLayout(layout)
    jPanel
  }

}
