package obdaRel.components.leafComponents

import java.awt.Graphics2D
import javax.swing.{JComponent, SwingUtilities}

case class DrawPanel() extends JComponent {
  println(this.getSize())

  private var drawFunction: Graphics2D => Unit = g2d => ()

  def draw(f: Graphics2D => Unit): Unit = {
    // Runs f later on the Event Dispatch Thread with the panel's current graphics context.
    SwingUtilities.invokeLater(() => f(this.getGraphics.asInstanceOf[Graphics2D]))
  }
}
