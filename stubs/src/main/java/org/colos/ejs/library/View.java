/*
 * Stand-in (stubs/) for the runtime library's View interface, which no registry here serves.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/**
 * A view: the elements on screen, and the copying of values between them and the model.
 */
public interface View {
  /** The element's component; for a window, its content panel. */
  Component getComponent(String name);

  ControlElement getElement(String name);

  /** Copies the value of the named variable from the view into the model. */
  void read(String variable);

  /** Copies the model's values into the view. */
  void propagateValues();

  void reset();

  /** Copies the model's values into the view and refreshes every element. */
  void update();
}
