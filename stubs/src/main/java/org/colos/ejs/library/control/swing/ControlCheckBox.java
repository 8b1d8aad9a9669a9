/*
 * Stand-in (stubs/) for the runtime library's ControlCheckBox, which no registry here serves: a small
 * working replacement with the members the program calls.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Font;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/** A check box bound to a boolean variable; a click writes the variable back. */
public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.setFont(box.getFont().deriveFont(Font.PLAIN));
    box.addActionListener(event -> {
      userChanged("variable", box.isSelected());
      act("_ejs_SecondAction_");
    });
  }

  @Override
  public Object getObject() {
    return box;
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("variable") || property.equals("selected")) box.setSelected(toBoolean(value));
    else super.set(property, value);
  }
}
