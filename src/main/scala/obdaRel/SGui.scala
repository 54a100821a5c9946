/*
 * Context shared by a frame and its components. It builds the Swing window on the event dispatch
 * thread, keeps components by key and reads current values through registered getters. Events from
 * offerEvent reach readers through a queue guarded by this object's monitor, in arrival order.
 * Each event comes paired with a fresh snapshot of all values.
 */
package obdaRel

import obdaRel.components.containers.SFrame
import obdaRel.components.handlers.PageHandler
import obdaRel.events.Event

import java.util.NoSuchElementException
import java.util.concurrent.{BlockingQueue, LinkedBlockingQueue}
import javax.swing.{JFrame, SwingUtilities}
import scala.collection.mutable

case class SGui(sFrame: SFrame) {

  /**
   * Maps a key to its built component. addSwingReference fills it, and the getSwingComponent
   * methods read it.
   */
  private val refrenceMap: mutable.Map[String, java.awt.Component] = mutable.Map.empty
  
  private val eventQueue: BlockingQueue[Event] = LinkedBlockingQueue[Event]()
  
  /**
   * getValueMap calls every getter anew, so values reflect the moment of reading, not the moment
   * of the event.
   */
  private val valueGetter: mutable.Map[String, () => Any] = mutable.Map.empty;
  
  private val eventHooks: mutable.ArrayBuffer[(Event, Map[String, Any]) => Unit] = mutable.ArrayBuffer()
  private val pageHandlers: mutable.Map[String, PageHandler] = mutable.Map.empty;

  // The frame gets this context before the Swing tree is built below.
  sFrame.setCTX(this)

  // Creates the swing components.
  SwingUtilities.invokeLater(()=> {
    val jFrame = sFrame.cascade().asInstanceOf[JFrame]
    jFrame.setVisible(true)
    jFrame.pack()
  })
  

  // Several hooks may be registered.
  def addHook(hook: (Event, Map[String, Any]) => Unit): Unit = eventHooks += hook

  def setGetter(key: String,getter: () => Any): Unit = valueGetter += key -> getter

  def addPageHandler(key: String, pageHandler: PageHandler): Unit =
    pageHandlers += key -> pageHandler
    
  def setPage(pageHandlerKey: String, pageKey: String): Unit =
    pageHandlers(pageHandlerKey).setPage(pageKey)
  
  def getValueMap(): Map[String, Any] =
    valueGetter.map((key, getter) => key -> getter()).toMap

  def addSwingReference(key: String, component: java.awt.Component): Unit = {
    // Repeated keys fail here rather than replacing the earlier component; the default key "_" is
    // shared by every unkeyed component, so it may repeat and names the last one.
    assert(key == "_" || !refrenceMap.keySet.contains(key), "Duplicate keys")
    refrenceMap += key -> component
  }

  def getSwingComponent(key: String): java.awt.Component = refrenceMap.get(key) match {
    case Some(component) => component
    case None => throw NoSuchElementException()
  }

  /**
   * The cast is unchecked because A is erased, so a wrong type fails only where the result is used
   * as A.
   */
  def getSwingComponent[A](key: String): A = refrenceMap.get(key) match {
    case Some(component) =>
      component.asInstanceOf[A]
    case None => throw NoSuchElementException()
  }

  def getOptSwingComponent(key: String): Option[java.awt.Component] = refrenceMap.get(key)
  
  def offerEvent(event: Event): Unit = {
    this.synchronized {
      eventQueue.put(event)
      // Wakes threads blocked in awaitEvent. put does not wait here because the queue is created
      // without a capacity.
      notifyAll()
    }
    // Hooks run outside the monitor, so a hook may itself offer events or switch pages.
    if (eventHooks.nonEmpty) {
      val values = this.getValueMap()
      eventHooks.foreach(hook => hook(event, values))
    }
  }
  
  def awaitEvent(): (Event, Map[String, Any]) = this.synchronized {
    // A loop rather than a single wait, so a spurious wakeup, or an event taken by another reader
    // first, sends the thread back to waiting.
    while (eventQueue.isEmpty) {
      wait()
    }

    val eventOut = eventQueue.remove()

    eventOut -> this.getValueMap()
  }

  def tryGetEvent(): Option[(Event, Map[String, Any])] = this.synchronized {
    if (eventQueue.isEmpty) {
      None
    } else {
      val eventOut = eventQueue.remove()

      Some((eventOut, this.getValueMap()))
    }
  }

  /**
   * Never blocks. Callers tell the results apart by matching a tuple against a Map.
   */
  def getEventOrElseValues(): (Event, Map[String, Any]) | Map[String, Any] = this.synchronized {
    if (eventQueue.isEmpty) {
      this.getValueMap()
    } else {
      val eventOut = eventQueue.remove()

      eventOut -> this.getValueMap()
    }
  }
}
