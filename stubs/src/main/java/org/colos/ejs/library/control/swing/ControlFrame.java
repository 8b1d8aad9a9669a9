/*
 * Stand-in (stubs/) for the runtime library's ControlFrame, which no registry here serves: a small
 * working replacement with the members the program calls.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window. With waitForReset it opens only after the view's first reset; a window whose content
 * another container has taken does not open at all. Closing it runs onExit and ends the program
 * where exit is true, else runs onClosing and the second action.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame(EjsControl.getScreenConfiguration());
  private boolean visible, waitingForReset, embedded, exit;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (exit) {
          act("onExit");
          System.exit(0);
        }
        frame.setVisible(false);
        act("onClosing", "_ejs_SecondAction_");
      }
    });
  }

  @Override
  public Object getObject() {
    return frame;
  }

  @Override
  protected Component embed() {
    embedded = true;
    frame.setVisible(false);
    return frame.getContentPane();
  }

  @Override
  protected void afterReset() {
    waitingForReset = false;
    show();
  }

  /** Shows or hides the window only when that changes: showing it again would raise it. */
  private void show() {
    boolean shown = visible && !waitingForReset && !embedded;
    if (frame.isVisible() != shown) frame.setVisible(shown);
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "size": int[] size = toInts(value); frame.setSize(size[0], size[1]); break;
      case "location":
        Rectangle screen = frame.getGraphicsConfiguration().getBounds();
        int[] location = toInts(value);
        frame.setLocation(screen.x + location[0], screen.y + location[1]);
        break;
      case "exit": exit = toBoolean(value); break;
      case "waitForReset": waitingForReset = toBoolean(value); break;
      case "visible": visible = toBoolean(value); show(); break;
      default: super.set(property, value);
    }
  }
}
