/*
 * Stand-in (stubs/) for the runtime library's ControlTextField, which no registry here serves: a small
 * working replacement with the members the program calls.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/** A text field showing its value. */
public class ControlTextField extends ControlElement {
  private final JTextField field = new JTextField();

  @Override
  public Object getObject() {
    return field;
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("value")) {
      field.setText(value.toString());
      field.setCaretPosition(0); // shows the start of the text
    } else {
      super.set(property, value);
    }
  }
}
