/*
 * Stand-in (stubs/) for the runtime library's EjsControl, which no registry here serves: a small
 * working replacement with the members the program calls. It keeps a table of variables (name to
 * value), the elements by name, and runs method strings such as _model._onExit() or apply("q1").
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.colos.ejs.library.View;

public class EjsControl {
  private static final Pattern METHOD = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((.*)\\)");
  private static int defaultScreen = -1;
  private final Object simulation;
  private final String windowName;
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  /**
   * @param simulation the target of method strings with no prefix
   * @param windowName a window whose content the caller takes: it opens no window of its own
   * @param ownerFrame the caller's frame
   */
  public EjsControl(Object simulation, String windowName, Frame ownerFrame) {
    this.simulation = simulation;
    this.windowName = windowName;
  }

  public static void setDefaultScreen(int screen) {
    defaultScreen = screen;
  }

  /**
   * The screen that windows open on: the default screen's, where the machine has no such screen.
   */
  public static GraphicsConfiguration getScreenConfiguration() {
    GraphicsEnvironment environment = GraphicsEnvironment.getLocalGraphicsEnvironment();
    GraphicsDevice[] screens = environment.getScreenDevices();
    GraphicsDevice screen = defaultScreen >= 0 && defaultScreen < screens.length ? screens[defaultScreen] : environment.getDefaultScreenDevice();
    return screen.getDefaultConfiguration();
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /** Nothing to prepare: the table fills at the first update. */
  public void initialize() {
  }

  /** While off, a change in the view does not reach the model. */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  /** Resources are read from the class path. */
  public void setUserCodebase(URL codebase) {
  }

  /** The stand-in has no elements menu. */
  public void addElementsMenuEntries() {
  }

  /** The method string runs when the user changes the variable. */
  public void addListener(String variable, String method) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(method);
  }

  public double getDouble(String variable) {
    return ((Number) values.get(variable)).doubleValue();
  }

  public boolean getBoolean(String variable) {
    return (Boolean) values.get(variable);
  }

  public int getInt(String variable) {
    return ((Number) values.get(variable)).intValue();
  }

  public String getString(String variable) {
    return (String) values.get(variable);
  }

  public Object getObject(String variable) {
    return values.get(variable);
  }

  public void setValue(String variable, Object value) {
    values.put(variable, value);
  }

  boolean hasVariable(String name) {
    return values.containsKey(name);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    if (name.equals(windowName)) element.embed();
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  /** The element's component; a window gives its content panel and opens no more. */
  public Component getComponent(String name) {
    return elements.get(name).embed();
  }

  /**
   * Copies the model's values into the table, then refreshes every element and repaints it.
   */
  public void update() {
    if (this instanceof View) ((View) this).propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof Component) ((Component) element.getObject()).repaint();
    }
  }

  /** Shows the windows that waited for the first reset, if they are visible. */
  public void reset() {
    for (ControlElement element : elements.values()) element.afterReset();
  }

  /**
   * The user changed a variable: the table takes its value and, while simulation updates are
   * on, its listeners run.
   */
  void variableChanged(String variable, Object value) {
    values.put(variable, value);
    if (updateSimulation) {
      for (String method : listeners.getOrDefault(variable, List.of())) invoke(method);
    }
  }

  /**
   * An expression between % signs: a method string's result, or a variable's value.
   */
  Object evaluate(String expression) {
    return METHOD.matcher(expression).matches() ? invoke(expression) : values.get(expression);
  }

  /**
   * Runs a method string, target.method("argument", ...), on the target of that name, or on the
   * simulation where there is no prefix; gives the method's result.
   */
  Object invoke(String methodString) {
    Matcher matcher = METHOD.matcher(methodString.trim());
    if (!matcher.matches()) throw new IllegalArgumentException("Not a method: " + methodString);
    Object target = matcher.group(1) == null ? simulation : targets.get(matcher.group(1));
    List<String> arguments = new ArrayList<>();
    for (String argument : matcher.group(3).split(",")) {
      if (!argument.isBlank()) arguments.add(argument.trim().replaceAll("^\"|\"$", ""));
    }
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(matcher.group(2)) && method.getParameterCount() == arguments.size()) {
        try {
          return method.invoke(target, arguments.toArray());
        } catch (InvocationTargetException e) {
          throw new IllegalStateException(methodString, e.getCause());
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(methodString, e);
        }
      }
    }
    throw new IllegalArgumentException("No such method: " + methodString);
  }
}
