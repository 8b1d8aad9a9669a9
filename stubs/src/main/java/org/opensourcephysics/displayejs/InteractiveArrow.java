/*
 * Stand-in (stubs/) for the runtime library's InteractiveArrow, which no registry here serves.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** An arrow from (x, y) by (sizeX * scaleX, sizeY * scaleY), its head at the end. */
public class InteractiveArrow extends InteractiveElement {
  public double scaleX = 1, scaleY = 1;

  @Override
  public void draw(PlottingPanel2D panel, Graphics2D g) {
    double x0 = panel.toPixX(x), y0 = panel.toPixY(y);
    double x1 = panel.toPixX(x + sizeX * scaleX), y1 = panel.toPixY(y + sizeY * scaleY);
    double angle = Math.atan2(y1 - y0, x1 - x0), head = Math.min(8, Math.hypot(x1 - x0, y1 - y0) / 2);
    g.setColor(color);
    g.setStroke(stroke);
    g.draw(new Line2D.Double(x0, y0, x1, y1));
    for (double side : new double[] {-0.5, 0.5}) {
      g.draw(new Line2D.Double(x1, y1, x1 - head * Math.cos(angle + side), y1 - head * Math.sin(angle + side)));
    }
  }
}
