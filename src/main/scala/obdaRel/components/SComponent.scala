/*
 * Base for component descriptions: a parent hands its SGui context down through setCTX before
 * calling cascade, which builds the Swing component with jFactory.
 */
package obdaRel.components

import obdaRel.SGui
import obdaRel.events.Event

trait SComponent {
  val key: String
  final protected var sGui: Option[SGui] = None

  def addHook(hookCreator: SComponent => ((Event, Map[String, Any]) => Unit)): Unit = {
    getCTX().addHook(hookCreator(this))
  }

  def setCTX(sGui: SGui): Unit = {
    this.sGui = Some(sGui)
  }

  def getCTX(): SGui = sGui match {
    case Some(ctx) => ctx
    // Reached whenever getCTX, addHook or cascade runs before setCTX.
    case None => throw new Exception(s"Ctx was not correctly set in ${sGui}")
  }

  def cascade(): java.awt.Component
  def jFactory():java.awt.Component
}
