/*
 * Stand-in (stubs/) for the runtime library's OSPRuntime, which no registry here serves. The
 * launcher program is not rebuilt, so the program never runs in launcher mode.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean isLauncherMode() {
    return false;
  }

  /**
   * Sets whether windows get the look and feel's decorations, and the look and feel named: an
   * installed one's name, in any case, or a class name. An unknown name leaves it as it was.
   */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    String className = name;
    // Unlike OSP, names such as SYSTEM or CROSS_PLATFORM are not mapped here.
    for (UIManager.LookAndFeelInfo installed : UIManager.getInstalledLookAndFeels()) {
      if (installed.getName().equalsIgnoreCase(name)) className = installed.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception e) {
      System.err.println("Unknown look and feel: " + name);
    }
  }
}
