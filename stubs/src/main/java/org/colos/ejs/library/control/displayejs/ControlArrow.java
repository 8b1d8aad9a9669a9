/*
 * Stand-in (stubs/) for the runtime library's ControlArrow, which no registry here serves: a small
 * working replacement with the members the program calls.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveArrow;

/** An arrow in the plot, from (x, y) by (sizex * scalex, sizey * scaley). */
public class ControlArrow extends ControlElement {
  private final InteractiveArrow arrow = new InteractiveArrow();

  @Override
  public Object getObject() {
    return arrow;
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("scalex")) arrow.scaleX = toDouble(value);
    else if (property.equals("scaley")) arrow.scaleY = toDouble(value);
    else super.set(property, value);
  }
}
