/*
 * Stand-in (stubs/) for the runtime library's LauncherApplet: the browser that would host an
 * applet is not rebuilt, so this is a plain Swing panel that a caller puts where it wants.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class LauncherApplet extends JPanel {
  public LauncherApplet() {
    super(new BorderLayout());
  }

  /**
   * Moves the content of the model's window into this panel; the window no longer opens.
   */
  public void captureWindow(Model model, String windowName) {
    add(model._getView().getComponent(windowName), BorderLayout.CENTER);
    revalidate();
  }
}
