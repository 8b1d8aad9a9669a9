/*
 * Stand-in (stubs/) for the runtime library's ControlButton, which no registry here serves: a small
 * working replacement with the members the program calls.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/** A button: a click runs its action, then its second action. */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> act("action", "_ejs_SecondAction_"));
  }

  @Override
  public Object getObject() {
    return button;
  }
}
