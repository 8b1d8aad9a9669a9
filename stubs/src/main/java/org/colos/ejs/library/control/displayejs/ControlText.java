/*
 * Stand-in (stubs/) for the runtime library's ControlText, which no registry here serves: a small
 * working replacement with the members the program calls.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveText;

/** A text in the plot. */
public class ControlText extends ControlElement {
  private final InteractiveText text = new InteractiveText();

  @Override
  public Object getObject() {
    return text;
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("text")) text.text = value.toString();
    else super.set(property, value);
  }
}
