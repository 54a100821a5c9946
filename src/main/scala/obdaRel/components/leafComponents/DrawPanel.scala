package obdaRel.components.leafComponents

import java.awt.{Graphics, Graphics2D}
import javax.swing.{JComponent, SwingUtilities}

// A plain class: equal case class instances would share one dirty region in Swing's RepaintManager.
class DrawPanel() extends JComponent {
  println(this.getSize())

  private var drawFunction: Graphics2D => Unit = g2d => ()

  def draw(f: Graphics2D => Unit): Unit = {
    // Keeps f on the Event Dispatch Thread; Swing runs it with its own graphics on every paint.
    SwingUtilities.invokeLater(() => { drawFunction = f; repaint() })
  }

  override def paintComponent(g: Graphics): Unit = drawFunction(g.asInstanceOf[Graphics2D])
}
