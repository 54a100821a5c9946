/*
 * Demo window of radio buttons, a text field, a button, a slider, a two-page selector and two
 * drawing panels, followed by an endless event loop. Each event is printed with the current
 * values, and then both panels are redrawn. A button press switches the selector to the page named
 * in the text field.
 */
import obdaRel.SGui
import obdaRel.components.PageSelector.PageSelector
import obdaRel.components.containers.*
import obdaRel.components.leafComponents.*
import obdaRel.events.*

import java.awt.{Graphics2D, GridLayout}

object Launcher:

  /**
   * Value shared by both drawings. Only drawRotatingSquare changes it, and it stays in [0, 200).
   */
  var rotateAmount = 0d

  // Drawing instructions for a custom element: a square that is rotated a bit further on every call.
  def drawRotatingSquare(g2d: Graphics2D): Unit =
    g2d.clearRect(0, 0, 1000, 1000)
    rotateAmount = rotateAmount + Math.PI
    // Wraps the value below 200: after 63 steps it is about 197.92, and one more step gives about
    // 201.06, which wraps to about 1.06.
    rotateAmount = rotateAmount % 200
    g2d.rotate(rotateAmount)

    g2d.fillRect(0, 0, 30, 30)

  // Drawing instructions for a custom element: a square placed and sized by rotateAmount.
  def drawGrowingSquare(g2d: Graphics2D): Unit =
    g2d.clearRect(0, 0, 1000, 1000)

    // One value sets both the corner and the side, so the square moves and grows together, then
    // shrinks back when the value wraps.
    g2d.fillRect(rotateAmount.toInt, rotateAmount.toInt, rotateAmount.toInt, rotateAmount.toInt)

  @main def main: Unit =

    val sGui = SGui(
      SFrame(
        "UI",
        new GridLayout(2, 1),
        minWidth = 1000,
        minHeight = 500
      )(
        SRadioButton("night"),
        SRadioButton("car"),
        STextField("textfield with a name", "second"),
        SButton("show the page named in the text field"),
        SSlider("slider", 0, 100),
        PageSelector("myPageSelector", "first")(
          "first" -> SPanel(new GridLayout(1, 1))(SRadioButton("on the first page")),
          "second" -> SPanel(new GridLayout(1, 1))(SRadioButton("on the second page"))
        ),
        SDrawPanel("rotating square"),
        SDrawPanel("growing square")
      )
    )

    while true do
      val (event, values) = sGui.awaitEvent()
      println("Event: " + event + " current Values: " + values)
      sGui.getSwingComponent[DrawPanel]("rotating square").draw(drawRotatingSquare)
      sGui.getSwingComponent[DrawPanel]("growing square").draw(drawGrowingSquare)

      event match
        case ButtonPressedEvent(senderKey) =>
          // The text field's value is cast to String and used as the page key. pageHandlers throws
          // if no handler was added under "myPageSelector".
          sGui.setPage("myPageSelector",values("textfield with a name").asInstanceOf[String])
        case SliderMovedEvent(senderKey) =>
          println("Somebody moved the slider: " + senderKey + " to the value " + values.get(senderKey))
        case RadioButtonPressedEvent(senderKey) =>
      // Do nothing.

    end while

  end main

end Launcher
