/*
 * Stand-in (stubs/) for the runtime library's ControlElement, which no registry here serves: a
 * small working replacement with the members the program calls.
 */
package org.colos.ejs.library.control;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.text.DecimalFormat;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.RootPaneContainer;
import javax.swing.text.JTextComponent;

import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * An element of a view. A property's value is one of three kinds: an expression between % signs,
 * evaluated at every update; the name of a variable in the table, which binds the property to
 * it; or a constant, its surrounding quotes removed.
 */
public abstract class ControlElement {
  EjsControl control;
  private final Map<String, String> properties = new LinkedHashMap<>();
  private String position;

  /** The Swing component or drawn object that this element shows. */
  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    apply(property, value);
    return this;
  }

  private void apply(String property, String value) {
    Object resolved;
    if (isExpression(value)) resolved = control.evaluate(value.substring(1, value.length() - 1));
    else if (control.hasVariable(value)) resolved = control.getObject(value);
    else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) resolved = value.substring(1, value.length() - 1);
    else resolved = value;
    if (resolved != null) set(property, resolved); // a variable with no value yet leaves the property as it is
  }

  private static boolean isExpression(String value) {
    return value.length() > 1 && value.startsWith("%") && value.endsWith("%");
  }

  /** Bound properties and expressions take their current values. */
  protected void refresh() {
    for (Map.Entry<String, String> property : properties.entrySet()) {
      String value = property.getValue();
      if (isExpression(value) || control.hasVariable(value)) apply(property.getKey(), value);
    }
  }

  /** The component that stands for this element inside another container. */
  protected Component embed() {
    return (Component) getObject();
  }

  /** Runs after the view has been reset. */
  protected void afterReset() {
  }

  /** A variable of the table, as a number. */
  protected double variable(String name) {
    return control.getDouble(name);
  }

  /** The user changed the property: the variable that it is bound to takes the value. */
  protected void userChanged(String property, Object value) {
    String variable = properties.get(property);
    if (variable != null && control.hasVariable(variable)) control.variableChanged(variable, value);
  }

  /** Runs the method strings of the action properties that this element has, in order. */
  protected void act(String... actionProperties) {
    for (String property : actionProperties) {
      String method = properties.get(property);
      if (method != null) control.invoke(method);
    }
  }

  /**
   * Gives the property its value: here what the elements share; elements add their own.
   */
  protected void set(String property, Object value) {
    Object object = getObject();
    if (property.equals("parent")) {
      Object parent = control.getElement(value.toString()).getObject();
      if (parent instanceof PlottingPanel2D) ((PlottingPanel2D) parent).addElement((InteractiveElement) object);
      else container(parent).add((Component) object, position);
    } else if (object instanceof InteractiveElement) {
      InteractiveElement drawn = (InteractiveElement) object;
      switch (property) {
        case "x": drawn.x = toDouble(value); break;
        case "y": drawn.y = toDouble(value); break;
        case "sizex": drawn.sizeX = toDouble(value); break;
        case "sizey": drawn.sizeY = toDouble(value); break;
        case "color": drawn.color = toColor(value); break;
        case "stroke": drawn.stroke = new BasicStroke((float) toDouble(value)); break;
        case "visible": drawn.visible = toBoolean(value); break;
        case "enabled": drawn.enabled = toBoolean(value); break;
        default: // a property the stand-in does not draw
      }
    } else {
      Component component = (Component) object;
      switch (property) {
        case "position": position = Character.toUpperCase(value.toString().charAt(0)) + value.toString().substring(1); break;
        case "layout": container(component).setLayout(toLayout(value.toString())); break;
        case "size": int[] size = toInts(value); component.setPreferredSize(new Dimension(size[0], size[1])); break;
        case "font": component.setFont(Font.decode(value.toString().replace(',', '-'))); break;
        case "foreground": component.setForeground(toColor(value)); break;
        case "background": component.setBackground(toColor(value)); break;
        case "enabled": component.setEnabled(toBoolean(value)); break;
        case "visible": component.setVisible(toBoolean(value)); break;
        case "text": ((AbstractButton) component).setText(value.toString()); break;
        case "editable": ((JTextComponent) component).setEditable(toBoolean(value)); break;
        default: // a property the stand-in does not show
      }
    }
  }

  private static Container container(Object object) {
    return object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Container) object;
  }

  /** border, or grid:rows,columns,hgap,vgap */
  private static java.awt.LayoutManager toLayout(String value) {
    if (!value.startsWith("grid:")) return new BorderLayout();
    int[] grid = toInts(value.substring(5));
    return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
  }

  protected static int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] ints = new int[parts.length];
    for (int i = 0; i < parts.length; i++) ints[i] = Integer.parseInt(parts[i].trim());
    return ints;
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  /** A Color, r,g,b, or a colour's name such as RED or green. */
  private static Color toColor(Object value) {
    if (value instanceof Color) return (Color) value;
    String text = value.toString();
    if (text.contains(",")) {
      int[] rgb = toInts(text);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    try {
      return (Color) Color.class.getField(text).get(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Not a colour: " + text, e);
    }
  }

  /** A format such as "E1 = 0.##": the text, then the number in the pattern after the last space. */
  protected static String format(String format, double value) {
    int pattern = format.lastIndexOf(' ') + 1;
    return format.substring(0, pattern) + new DecimalFormat(format.substring(pattern)).format(value);
  }
}
