/*
 * Stand-in (stubs/) for the runtime library's JSliderDouble, which no registry here serves: a small
 * working replacement with the members the program calls.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/**
 * A slider over doubles from minimum to maximum, in STEPS steps. A value set from the model is
 * kept exactly while the knob stays where that value put it.
 */
public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  double minimum, maximum = 1;
  private double value;

  public JSliderDouble() {
    super(0, STEPS, 0);
  }

  void setDoubleValue(double value) {
    this.value = value;
    setValue(steps(value));
  }

  double getDoubleValue() {
    return getValue() == steps(value) ? value : minimum + getValue() * (maximum - minimum) / STEPS;
  }

  private int steps(double value) {
    return (int) Math.round((value - minimum) / (maximum - minimum) * STEPS);
  }
}
