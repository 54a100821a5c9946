package obdaRel.components.handlers

import java.awt.{Component, Container}
import javax.swing.SwingUtilities
import scala.collection.mutable

/** Used for simple page management.
  *
  * This class provides functionality to switch between different pages within a container.
  *
  * @param parent
  *   The parent container that holds all page components.
  * @param pages
  *   A map of page keys to their corresponding components.
  */
final case class PageHandler(
    parent: Container,
    pages: mutable.Map[String, Component]
) {

  /** Switches to the component associated with the specified key.
    *
    * This method removes all existing components from the parent container, adds the component associated
    * with the provided key and lays the parent out again. The change is performed asynchronously on the Event Dispatch Thread.
    *
    * @param key
    *   The key of the page to display.
    */
  def setPage(key: String): Unit = {
    println(s"Switching to page ${key}")
    // Swing components may only be changed on the Event Dispatch Thread, so the swap is queued and
    // setPage returns before it happens.
    SwingUtilities.invokeLater { () =>
      // An unknown key throws NoSuchElementException on the Event Dispatch Thread before removeAll,
      // leaving the current page in place.
      val page = pages(key)
      parent.removeAll()
      parent.add(page)
      // The parent is already on screen, so the new page must be laid out before it is painted.
      parent.revalidate()
      parent.repaint()
    }
  }
}
