/*
 * Part of the stand-in (stubs/) for the runtime library's drawn elements, which no registry here
 * serves: what the particles, texts, curves and arrows of the plot share.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** An element drawn in a plot, at (x, y) in the plot's units. */
public abstract class InteractiveElement {
  public double x, y, sizeX, sizeY;
  public Color color = Color.BLACK;
  public Stroke stroke = new BasicStroke(1);
  public boolean visible = true, enabled = true;
  /** Runs when the user has dragged the element to a new (x, y). */
  public Runnable dragAction;

  public abstract void draw(PlottingPanel2D panel, Graphics2D g);
}
