/*
 * Stand-in (stubs/) for the runtime library's ControlPanel, which no registry here serves: a small
 * working replacement with the members the program calls.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/** A panel; its layout, size and place in its parent are set as properties. */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() {
    return panel;
  }
}
