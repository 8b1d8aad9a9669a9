/*
 * Stand-in (stubs/) for the runtime library's PlottingPanel2D, which no registry here serves: a
 * small working plot with the features the program uses.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

/**
 * A plot from minimumX to maximumX and minimumY to maximumY, with titles and major ticks, that
 * draws its elements in the order added. Enabled particles can be dragged; while the mouse is
 * pressed, its coordinates show in a yellow box at the bottom left.
 */
public class PlottingPanel2D extends JPanel {
  private static final int LEFT = 70, RIGHT = 20, TOP = 30, BOTTOM = 45;
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public String title = "", titleX = "", titleY = "";
  public boolean ticksX, ticksY;
  private final List<InteractiveElement> elements = new ArrayList<>();
  private InteractiveElement dragged;
  private String coordinates;

  public PlottingPanel2D() {
    setBackground(Color.WHITE);
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        dragged = null;
        for (InteractiveElement element : elements) {
          if (element instanceof InteractiveParticle && element.visible && element.enabled
              && ((InteractiveParticle) element).shape(PlottingPanel2D.this).contains(event.getPoint())) dragged = element;
        }
        showCoordinates(event);
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        if (dragged != null) {
          dragged.x = toWorldX(event.getX());
          dragged.y = toWorldY(event.getY());
          if (dragged.dragAction != null) dragged.dragAction.run();
        }
        showCoordinates(event);
      }

      @Override
      public void mouseReleased(MouseEvent event) {
        dragged = null;
        coordinates = null;
        repaint();
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  private void showCoordinates(MouseEvent event) {
    DecimalFormat format = new DecimalFormat("0.##");
    coordinates = "x = " + format.format(toWorldX(event.getX())) + ", y = " + format.format(toWorldY(event.getY()));
    repaint();
  }

  public void addElement(InteractiveElement element) {
    elements.add(element);
  }

  public double toPixX(double x) {
    return LEFT + (x - minimumX) / (maximumX - minimumX) * (getWidth() - LEFT - RIGHT);
  }

  public double toPixY(double y) {
    return TOP + (maximumY - y) / (maximumY - minimumY) * (getHeight() - TOP - BOTTOM);
  }

  private double toWorldX(int px) {
    return minimumX + (px - LEFT) * (maximumX - minimumX) / (getWidth() - LEFT - RIGHT);
  }

  private double toWorldY(int py) {
    return maximumY - (py - TOP) * (maximumY - minimumY) / (getHeight() - TOP - BOTTOM);
  }

  /** Ticks at a step of 1, 2 or 5 times a power of ten, at most ten of them. */
  private static List<Double> ticks(double min, double max) {
    double base = Math.pow(10, Math.floor(Math.log10((max - min) / 10))), step = 10 * base;
    for (int multiple : new int[] {5, 2, 1}) {
      if ((max - min) / (multiple * base) <= 10) step = multiple * base;
    }
    List<Double> ticks = new ArrayList<>();
    for (long i = (long) Math.ceil(min / step); i * step <= max + step * 1e-9; i++) ticks.add(i * step);
    return ticks;
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    FontMetrics metrics = g.getFontMetrics();
    DecimalFormat format = new DecimalFormat("0.##");
    int width = getWidth(), height = getHeight(), bottom = height - BOTTOM, right = width - RIGHT;
    g.setColor(Color.BLACK);
    g.drawString(title, (width - metrics.stringWidth(title)) / 2, TOP - 10);
    g.drawString(titleX, (width - metrics.stringWidth(titleX)) / 2, height - 6);
    g.drawRect(LEFT, TOP, right - LEFT, bottom - TOP);
    if (ticksX) {
      for (double tick : ticks(minimumX, maximumX)) {
        int px = (int) Math.round(toPixX(tick));
        String label = format.format(tick);
        g.drawLine(px, bottom, px, bottom - 5);
        g.drawString(label, px - metrics.stringWidth(label) / 2, bottom + metrics.getHeight());
      }
    }
    if (ticksY) {
      for (double tick : ticks(minimumY, maximumY)) {
        int py = (int) Math.round(toPixY(tick));
        String label = format.format(tick);
        g.drawLine(LEFT, py, LEFT + 5, py);
        g.drawString(label, LEFT - 4 - metrics.stringWidth(label), py + metrics.getAscent() / 2);
      }
    }
    Graphics2D rotated = (Graphics2D) g.create();
    rotated.rotate(-Math.PI / 2);
    rotated.drawString(titleY, -(TOP + bottom + metrics.stringWidth(titleY)) / 2, metrics.getAscent() + 2);
    rotated.dispose();
    Graphics2D plot = (Graphics2D) g.create();
    plot.clipRect(LEFT, TOP, right - LEFT, bottom - TOP);
    for (InteractiveElement element : elements) {
      if (element.visible) element.draw(this, plot);
    }
    plot.dispose();
    if (coordinates != null) {
      int boxWidth = metrics.stringWidth(coordinates) + 8, boxHeight = metrics.getHeight() + 4;
      g.setColor(Color.YELLOW);
      g.fillRect(0, height - boxHeight, boxWidth, boxHeight);
      g.setColor(Color.BLACK);
      g.drawRect(0, height - boxHeight, boxWidth - 1, boxHeight - 1);
      g.drawString(coordinates, 4, height - 2 - metrics.getDescent());
    }
    g.dispose();
  }
}
