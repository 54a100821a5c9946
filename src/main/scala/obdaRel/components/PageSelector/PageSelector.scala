/*
 * Builds a JPanel registered under key, then gives each named child page the shared context and
 * cascades it up front; the panel and all built pages go to a PageHandler registered under key.
 */
package obdaRel.components.PageSelector

import java.awt.Component

import javax.swing.JPanel
import obdaRel.components.SComponent
import obdaRel.components.handlers.PageHandler

import scala.collection.mutable

final case class PageSelector(key: String = "_", firstPage: String)(children: (String, SComponent)*) extends SComponent {
  override def jFactory(): JPanel = {
    val panel = new JPanel()
    getCTX().addSwingReference(key,panel)
    panel
  }

  override def cascade(): Component = {
    val panel = jFactory()
    val pagePairs = mutable.Map[String, Component]()

    for ((pageKey, component) <- children) {
      component.setCTX(getCTX())
      pagePairs += ((pageKey, component.cascade()))
    }
    // Only firstPage is shown at first, and a firstPage with no matching child throws
    // NoSuchElementException; a repeated page key keeps the last page.
    panel.add(pagePairs(firstPage))
    getCTX().addPageHandler(key, PageHandler(panel, pagePairs))

    panel
  }
}
