/*
 * Stand-in (stubs/) for the runtime library's ControlParticle, which no registry here serves: a small
 * working replacement with the members the program calls.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

/** A particle in the plot; dragging it writes x and y back, then runs its drag action. */
public class ControlParticle extends ControlElement {
  private final InteractiveParticle particle = new InteractiveParticle();

  public ControlParticle() {
    particle.dragAction = () -> {
      userChanged("x", particle.x);
      userChanged("y", particle.y);
      act("dragaction", "_ejs_SecondAction_");
    };
  }

  @Override
  public Object getObject() {
    return particle;
  }
}
