/*
 * Stand-in (stubs/) for the runtime library's InteractivePoligon, which no registry here serves.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** A line through its points, each {x, y}. */
public class InteractivePoligon extends InteractiveElement {
  public double[][] points = {};

  @Override
  public void draw(PlottingPanel2D panel, Graphics2D g) {
    Path2D path = new Path2D.Double();
    for (int i = 0; i < points.length; i++) {
      double px = panel.toPixX(points[i][0]), py = panel.toPixY(points[i][1]);
      if (i == 0) path.moveTo(px, py);
      else path.lineTo(px, py);
    }
    g.setColor(color);
    g.setStroke(stroke);
    g.draw(path);
  }
}
