/*
 * Stand-in (stubs/) for the runtime library's ControlParsedNumberField, which no registry here serves: a small
 * working replacement with the members the program calls.
 */
package org.colos.ejs.library.control.swing;

/** A text field showing a numeric variable in its format, such as "E1 = 0.##". */
public class ControlParsedNumberField extends ControlTextField {
  private String format = "0.##";
  private double value;

  @Override
  protected void set(String property, Object value) {
    if (property.equals("variable")) this.value = toDouble(value);
    else if (property.equals("format")) format = value.toString();
    else {
      super.set(property, value);
      return;
    }
    super.set("value", format(format, this.value));
  }
}
