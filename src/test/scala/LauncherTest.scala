/*
 * Runs the launcher's main loop on a background thread and waits for its shown frame titled "UI".
 * It then types "second" into the first text field and clicks the first button. It expects a radio
 * button labelled "on the second page" to be laid out with a width, and Launcher.rotateAmount to
 * have grown above zero.
 */
import obdaRel.SGuiTest.*
import org.junit.Assert.*
import org.junit.Test

import java.awt.Frame
import javax.swing.*

class LauncherTest:
  @Test def typedPageNameAndButtonShowThatPageAndDraw(): Unit =
    val program = Thread(() => Launcher.main)
    // As a daemon, the program's thread does not keep the JVM running once the test finishes.
    program.setDaemon(true)
    program.start()
    // The program's loop runs on its own thread, so its results are waited for, within a bound.
    def await(done: => Boolean): Unit =
      val deadline = System.currentTimeMillis + 20000
      // Flushing first lets queued Event Dispatch Thread work finish before done is checked;
      // polling repeats every 10 ms until the 20 s deadline.
      while { flush(); !done } do
        assertTrue("timed out", System.currentTimeMillis < deadline)
        Thread.sleep(10)
    await(Frame.getFrames.exists(f => f.getTitle == "UI" && f.isShowing))
    val ui = frame("UI").getContentPane
    val parts = below(ui)
    SwingUtilities.invokeAndWait { () =>
      parts.collectFirst { case t: JTextField => t }.get.setText("second")
      parts.collectFirst { case b: JButton => b }.get.doClick()
    }
    def secondPage = below(ui).collectFirst { case r: JRadioButton if r.getText == "on the second page" => r }
    await(secondPage.exists(r => r.isShowing && r.getWidth > 0) && Launcher.rotateAmount > 0)
