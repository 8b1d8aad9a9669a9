/*
 * Stand-in (stubs/) for the runtime library's InteractiveText, which no registry here serves.
 */
package org.opensourcephysics.displayejs;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** A text centred on (x, y). */
public class InteractiveText extends InteractiveElement {
  public String text = "";

  @Override
  public void draw(PlottingPanel2D panel, Graphics2D g) {
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(color);
    g.drawString(text, (float) panel.toPixX(x) - metrics.stringWidth(text) / 2f, (float) panel.toPixY(y) + metrics.getAscent() / 2f);
  }
}
