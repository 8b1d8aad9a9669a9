/*
 * Stand-in (stubs/) for the runtime library's InteractiveParticle, which no registry here serves.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** An ellipse sizeX by sizeY, in the plot's units, centred on (x, y). */
public class InteractiveParticle extends InteractiveElement {
  /** Where the particle lies on the panel, in pixels. */
  public Ellipse2D shape(PlottingPanel2D panel) {
    double left = panel.toPixX(x - sizeX / 2), top = panel.toPixY(y + sizeY / 2);
    return new Ellipse2D.Double(left, top, panel.toPixX(x + sizeX / 2) - left, panel.toPixY(y - sizeY / 2) - top);
  }

  @Override
  public void draw(PlottingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    g.fill(shape(panel));
  }
}
