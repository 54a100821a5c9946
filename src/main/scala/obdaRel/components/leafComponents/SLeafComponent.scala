package obdaRel.components.leafComponents

import java.awt.Component
import obdaRel.components.SComponent

/**
 * Allows for more "grouped" typing.
 *
 * Leaf components are for example buttons.
 */
trait SLeafComponent extends SComponent:
  /**
   * Leaves have no children, so cascading only builds their own Swing component.
   */
  override def cascade(): Component =
    this.jFactory()
