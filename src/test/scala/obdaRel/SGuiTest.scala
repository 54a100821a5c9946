/*
 * Tests SGui by building small frames from declarative component trees, driving the real Swing
 * widgets on the Event Dispatch Thread, and checking what SGui reports back. The companion
 * object's helpers drain the dispatch queue, find a shown frame by title, and list every
 * descendant component. Each test flushes before inspecting, because SGui queues its construction
 * and later changes on that thread. Events are read back through awaitEvent, tryGetEvent and
 * getEventOrElseValues, which pair each event with a map of the keyed components' current values.
 */
package obdaRel

import obdaRel.components.PageSelector.PageSelector
import obdaRel.components.containers.*
import obdaRel.components.leafComponents.*
import obdaRel.events.*
import org.junit.Assert.*
import org.junit.Test

import java.awt.{Component, Container, Frame, GridLayout}
import java.awt.event.ActionListener
import javax.swing.*
import javax.swing.event.ChangeListener
import scala.collection.mutable

object SGuiTest:
  /** Runs everything queued on the Event Dispatch Thread so far. */
  def flush(): Unit = SwingUtilities.invokeAndWait(() => ())

  /** The shown frame with that title, once the SGui's queued cascade has run. */
  def frame(title: String): JFrame =
    flush()
    // head throws when no shown frame has that title; if several do, only the first is returned.
    Frame.getFrames.collect { case f: JFrame if f.getTitle == title && f.isShowing => f }.head

  /** Every component below root, depth first in declared order. */
  def below(root: Container): Seq[Component] =
    // Each container precedes its own children, so a content pane holding a panel with a button
    // and a field gives panel, button, field.
    root.getComponents.toSeq.flatMap {
      case c: Container => c +: below(c)
      case c => Seq(c)
    }

class SGuiTest:
  import SGuiTest.*

  @Test def windowIsBuiltAndShownWithChildrenInDeclaredOrder(): Unit =
    SGui(SFrame("tree", new GridLayout(1, 1))(SPanel(new GridLayout(1, 3))(SButton("a"), SRadioButton("b"), STextField("c", "text c"))))
    val panel = frame("tree").getContentPane.getComponent(0).asInstanceOf[JPanel]
    assertEquals(Seq("a", "b", "text c"), panel.getComponents.toSeq.map {
      case b: AbstractButton => b.getText
      case t: JTextField => t.getText
      // Components that are neither buttons nor fields are kept as they are, so any stray one
      // makes the comparison fail.
      case other => other
    })
    assertTrue(panel.isShowing)

  @Test def eventsComeOutWithTheirKeysAndTheCurrentValues(): Unit =
    val sGui = SGui(SFrame("events", new GridLayout(1, 4))(SButton("press"), SRadioButton("radio"), SSlider("slider", 0, 10), STextField("field")))
    val parts = below(frame("events").getContentPane)
    assertEquals(None, sGui.tryGetEvent())
    // With nothing pressed, only the values come back; the button has no entry, and the slider
    // starts at 5.
    assertEquals(Map("radio" -> false, "slider" -> 5, "field" -> ""), sGui.getEventOrElseValues())
    SwingUtilities.invokeAndWait { () =>
      parts.collectFirst { case b: JButton => b }.get.doClick()
      parts.collectFirst { case r: JRadioButton => r }.get.doClick()
      parts.collectFirst { case s: JSlider => s }.get.setValue(7)
      parts.collectFirst { case t: JTextField => t }.get.setText("typed")
    }
    // All three events are expected with this same final map, taken after all four changes, and
    // typing text adds no event.
    val values = Map("radio" -> true, "slider" -> 7, "field" -> "typed")
    // Events come out in the order of the clicks; awaitEvent returns the pair directly, while
    // tryGetEvent wraps it in Some.
    assertEquals(ButtonPressedEvent("press") -> values, sGui.awaitEvent())
    assertEquals(Some(RadioButtonPressedEvent("radio") -> values), sGui.tryGetEvent())
    assertEquals(SliderMovedEvent("slider") -> values, sGui.getEventOrElseValues())
    assertEquals(None, sGui.tryGetEvent())

  @Test def listenerFactoriesPassedToButtonAndSliderAreTheOnesCalled(): Unit =
    val called = mutable.Buffer[String]()
    // Each factory receives the SGui and the component's key and returns the listener to attach.
    val button = (_: SGui, key: String) => (_ => called += key): ActionListener
    val slider = (_: SGui, key: String) => (_ => called += key): ChangeListener
    val sGui = SGui(SFrame("factories", new GridLayout(1, 2))(SButton("b", button), SSlider("s", 0, 10, slider)))
    val parts = below(frame("factories").getContentPane)
    SwingUtilities.invokeAndWait { () =>
      parts.collectFirst { case b: JButton => b }.get.doClick()
      parts.collectFirst { case s: JSlider => s }.get.setValue(3)
    }
    assertEquals(Seq("b", "s"), called.toSeq)
    // The given listeners stand in for SGui's own, so nothing reaches the event queue.
    assertEquals(None, sGui.tryGetEvent())

  @Test def drawPanelDrawsOnEveryPaintAndOnlyGivenKeysMustBeUnique(): Unit =
    // Unkeyed panels share the default key.
    val sGui = SGui(SFrame("draw", new GridLayout(1, 3))(SDrawPanel("canvas"), SDrawPanel(), SDrawPanel()))
    frame("draw")
    val panel = sGui.getSwingComponent[DrawPanel]("canvas")
    val drawnWith = mutable.Buffer[String]()
    // This panel belongs to no frame, so its callback is expected never to run.
    DrawPanel().draw(_ => drawnWith += "not shown")
    // The key "_" reaches one of the two unkeyed panels.
    for key <- Seq("canvas", "_") do sGui.getSwingComponent[DrawPanel](key).draw(_ => drawnWith += key)
    // The draws are queued, and the paints they ask for are queued behind them.
    flush(); flush()
    // Each shown panel paints; one that is not shown has no graphics to paint with yet.
    assertEquals(Set("canvas", "_"), drawnWith.toSet)
    val drawn = drawnWith.size
    // Forcing a synchronous paint shows that the stored callback runs again on each paint, not
    // only once.
    SwingUtilities.invokeAndWait(() => panel.paintImmediately(0, 0, panel.getWidth, panel.getHeight))
    assertTrue(drawnWith.size > drawn)
    // A repeated given key fails, unlike the two unkeyed panels sharing the default key.
    assertThrows(classOf[AssertionError], () => sGui.addSwingReference("canvas", JPanel()))

  @Test def setPageShowsTheChosenPageLaidOut(): Unit =
    val sGui = SGui(SFrame("pages", new GridLayout(1, 1))(PageSelector("ps", "first")(
      "first" -> SPanel(new GridLayout(1, 1))(SButton("on first page")),
      "second" -> SPanel(new GridLayout(1, 1))(SButton("on second page")))))
    frame("pages")
    val selector = sGui.getSwingComponent[JPanel]("ps")
    def shown(): JButton =
      // The swap is queued, and the layout it asks for is queued behind it.
      flush(); flush()
      below(selector).collectFirst { case b: JButton => b }.get
    sGui.setPage("ps", "second")
    assertEquals("on second page", shown().getText)
    // A nonzero size shows that layout ran after the swap.
    assertTrue(shown().getWidth > 0 && shown().getHeight > 0)
    sGui.setPage("ps", "first")
    assertEquals("on first page", shown().getText)

  @Test def hooksSeeEachOfferedEventInOrderAndTheQueueStillGetsIt(): Unit =
    val seen = mutable.Buffer[(String, Event, Map[String, Any])]()
    val button = SButton("hooked")
    val sGui = SGui(SFrame("hooks", new GridLayout(1, 2))(button, STextField("field", "value")))
    sGui.addHook((event, values) => seen += (("sGui", event, values)))
    val jButton = below(frame("hooks").getContentPane).collectFirst { case b: JButton => b }.get
    // A component hook is built from its component and may be added after the frame is shown.
    button.addHook(component => (event, values) => seen += ((component.key, event, values)))
    SwingUtilities.invokeAndWait(() => jButton.doClick())
    val (event, values) = sGui.awaitEvent()
    // The button itself has no value, so only the field's initial text appears.
    assertEquals(ButtonPressedEvent("hooked") -> Map("field" -> "value"), event -> values)
    // The SGui hook runs before the component's hook, and both get the same event and values.
    assertEquals(Seq(("sGui", event, values), ("hooked", event, values)), seen.toSeq)

  @Test def frameIsShownAtLeastAtItsMinimumSize(): Unit =
    SGui(SFrame("minimum", new GridLayout(1, 1), minWidth = 500, minHeight = 400)(SRadioButton("r")))
    val size = frame("minimum").getSize
    // The size is the failure message, so a failed run shows the actual dimensions.
    assertTrue(size.toString, size.width >= 500 && size.height >= 400)
