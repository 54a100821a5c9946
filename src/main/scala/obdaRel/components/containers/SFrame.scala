/*
 * Describes a top-level JFrame with a title, layout, close action and minimum size, whose children
 * are added by SContainer.cascade.
 */
package obdaRel.components.containers

import java.awt.LayoutManager

import javax.swing.{JFrame, WindowConstants}
import obdaRel.components.SComponent

/**
 * With the defaults, closing hides the frame instead of disposing of it, and a 0 by 0 minimum sets
 * no lower bound.
 */
final case class SFrame(name: String, layoutManager: LayoutManager, key: String = "_", defaultCloseOperation: Int = WindowConstants.HIDE_ON_CLOSE, minWidth: Int = 0, minHeight: Int = 0)(children: SComponent*) extends SContainer(children) {
  override def jFactory(): java.awt.Component = {
    val frame = new JFrame(name)
    frame.setLayout(layoutManager)
    frame.setDefaultCloseOperation(defaultCloseOperation)
    // A Window is never packed or sized below its minimum size.
    frame.setMinimumSize(java.awt.Dimension(minWidth, minHeight))
    frame
  }

}
