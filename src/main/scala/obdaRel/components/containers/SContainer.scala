/*
 * Builds the Swing container, then gives each child the same context and adds its cascaded
 * component in order.
 */
package obdaRel.components.containers

import java.awt.Container

import obdaRel.components.SComponent

trait SContainer(children: Seq[SComponent]) extends SComponent {
  override def cascade(): java.awt.Component = {
    // Throws ClassCastException if jFactory returns a non-Container.
    val container = jFactory().asInstanceOf[Container]

    children foreach { child =>
      child.setCTX(getCTX())
      container.add(child.cascade())
    }

    container
  }
}
