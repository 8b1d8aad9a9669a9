/*
 * Stand-in (stubs/) for the runtime library's ControlSlider, which no registry here serves: a small
 * working replacement with the members the program calls.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

/** A slider bound to a numeric variable, titled with the value in its format. */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private final TitledBorder title = BorderFactory.createTitledBorder("");
  private String format = "0.##";
  private boolean setting;

  public ControlSlider() {
    title.setTitleFont(slider.getFont().deriveFont(Font.PLAIN, 10f));
    slider.setBorder(title);
    slider.addChangeListener(event -> {
      if (setting) return;
      showTitle();
      userChanged("variable", slider.getDoubleValue());
      act("_ejs_SecondAction_");
    });
  }

  @Override
  public Object getObject() {
    return slider;
  }

  private void showTitle() {
    title.setTitle(format(format, slider.getDoubleValue()));
    slider.repaint();
  }

  @Override
  protected void set(String property, Object value) {
    setting = true;
    switch (property) {
      case "variable": slider.setDoubleValue(toDouble(value)); break;
      case "minimum": slider.minimum = toDouble(value); slider.setDoubleValue(slider.getDoubleValue()); break;
      case "maximum": slider.maximum = toDouble(value); slider.setDoubleValue(slider.getDoubleValue()); break;
      case "format": format = value.toString(); break;
      case "orientation": slider.setOrientation("VERTICAL".equals(value) ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL); break;
      default: super.set(property, value);
    }
    setting = false;
    showTitle();
  }
}
