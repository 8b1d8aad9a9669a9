/*
 * Builds the simulation object that connects the model to its view, sets the frame rate and steps
 * per display, performs the initial reset, and supplies the window names and the translatable
 * texts of the view elements. The model's constructor creates this object and then reads the view
 * back from it. That model constructor then calls processArguments, so everything set up here is
 * already in place when the arguments are processed.
 */
package EP.EP_chapter17.EField_and_Potential_1D_v2_pkg;

import java.awt.Frame;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * A class to run the EField_and_Potential_1D simulations.
 */
class EField_and_Potential_1D_v2Simulation extends Simulation {
  public EField_and_Potential_1D_v2Simulation(final EField_and_Potential_1D_v2  _model, final String _name, final Frame _frame, final java.net.URL _url, final boolean _first) {
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    try {
      // Comparing the literal to the property avoids a null dereference when osp_ejs is unset. The
      // catch covers getProperty failing, for example under a security manager, and falls back to
      // not running under EjsS.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception _exc) {
      setUnderEjs(false);
    }
    setCodebase(_url);
    setModel(_model);
    // The model's _simulation and _view fields are filled here, inside this constructor, before
    // the model's own constructor assigns them again after this returns.
    _model._simulation = this;
    setView(_model._view = new EField_and_Potential_1D_v2View(this, _name, _frame));
    // Window capture happens only when the model runs as an applet; standalone runs skip it.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "MainWindow");
    setFPS(25);
    // The model always returns 1, so every model step is followed by a display update.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // _first receives the model constructor's _visible flag. Both branches end with autoplay off
    // and a reset done; they differ only in which of the two happens first.
    if (_first) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
    // The page paths are relative and contain a space; both pages use a size of 558 by 355.
    addDescriptionPage("Electric Field (1D)", "./EField_and_Potential_1D_v2_Intro 1.html", 558, 355);
    addDescriptionPage("Activities", "./EField_and_Potential_1D_v2_Intro 2.html", 558, 355);
  }

  /**
   * Gets the names of the windows in use, including the main one.
   */
  public java.util.List<String> getWindowsList() {
    // A fresh list is built on every call, so callers may modify it. The names must match view
    // element names; "helpBox" is also the window whose closing the model handles by resetting
    // helpFlag and helpLabel.
    final java.util.List <String> _windowsNames = new java.util.ArrayList<String>();
    _windowsNames.add("MainWindow");
    _windowsNames.add("helpBox");
    return _windowsNames;
  }

  /**
   * Gets the name of the main window.
   */
  public String getMainWindow() {
    return "MainWindow";
  }

  protected void setViewLocale() {
    // translateString takes a lookup key and a default text, and the default is used when no
    // translation exists. Some defaults keep embedded quote characters and are passed on exactly
    // as written.
    getView().getElement("MainWindow").setProperty("title", translateString("View.MainWindow.title", "\"Electric Field and Potential in One Dimension\"")).setProperty("size", translateString("View.MainWindow.size", "\"743,574\""));
    // Elements fetched without setting a property have no translatable texts; the call only looks
    // them up.
    getView().getElement("RightPanel");
    getView().getElement("ButtonsPanel").setProperty("size", translateString("View.ButtonsPanel.size", "200,420"));
    getView().getElement("showparticle2").setProperty("text", translateString("View.showparticle2.text", "Use two charged particles"));
    getView().getElement("showGraph").setProperty("text", translateString("View.showGraph.text", "Show graph of the field"));
    getView().getElement("showGraph2").setProperty("text", translateString("View.showGraph2.text", "Show graph of the potential"));
    getView().getElement("charge1").setProperty("format", translateString("View.charge1.format", "Charge on particle 1 (in nC) = 0.#"));
    getView().getElement("charge2").setProperty("format", translateString("View.charge2.format", "Charge on particle 2 (in nC) = 0.#"));
    getView().getElement("reset").setProperty("text", translateString("View.reset.text", "Reset Simulation"));
    getView().getElement("instructions");
    getView().getElement("plottingPanel").setProperty("title", translateString("View.plottingPanel.title", "\"Electric Field and Potential in One Dimension\"")).setProperty("titleX", translateString("View.plottingPanel.titleX", "Position (m)")).setProperty("titleY", translateString("View.plottingPanel.titleY", "\"Electric Field (N/C) and Electric Potential (V)\""));
    getView().getElement("particle1");
    getView().getElement("particle2");
    getView().getElement("label1").setProperty("text", translateString("View.label1.text", "1"));
    getView().getElement("label2").setProperty("text", translateString("View.label2.text", "2"));
    getView().getElement("leftgraph");
    getView().getElement("middlegraph");
    getView().getElement("rightgraph");
    getView().getElement("leftVgraph");
    getView().getElement("middleVgraph");
    getView().getElement("rightVgraph");
    getView().getElement("particletest");
    getView().getElement("vector1");
    getView().getElement("vector2");
    getView().getElement("Table").setProperty("size", translateString("View.Table.size", "300,120"));
    getView().getElement("tf1").setProperty("value", translateString("View.tf1.value", "\"At the test charge location\"")).setProperty("size", translateString("View.tf1.size", "200,40"));
    getView().getElement("units").setProperty("value", translateString("View.units.value", "units are N/C (+ = right)"));
    getView().getElement("units2").setProperty("value", translateString("View.units2.value", "units are volts"));
    getView().getElement("vec1").setProperty("value", translateString("View.vec1.value", "From charged particle 1"));
    // E1 is shown with this format; when the test charge sits exactly on particle 1, the model
    // sets E1 to 1E12, and that value is displayed as is.
    getView().getElement("Field_1").setProperty("format", translateString("View.Field_1.format", "E1 = 0.##"));
    getView().getElement("Potential_1").setProperty("format", translateString("View.Potential_1.format", "V1 = 0.##"));
    getView().getElement("vec2").setProperty("value", translateString("View.vec2.value", "From charged particle 2"));
    getView().getElement("Field2").setProperty("format", translateString("View.Field2.format", "E2 = 0.##"));
    getView().getElement("Potential2").setProperty("format", translateString("View.Potential2.format", "V2 = 0.##"));
    getView().getElement("vec3").setProperty("value", translateString("View.vec3.value", "Net field and potential"));
    getView().getElement("Fieldnet").setProperty("format", translateString("View.Fieldnet.format", "Enet = 0.##"));
    getView().getElement("Potentialnet").setProperty("format", translateString("View.Potentialnet.format", "Vnet = 0.##"));
    // helpBox is the second window listed by getWindowsList; its title and size are translated
    // here like the main window's.
    getView().getElement("helpBox").setProperty("title", translateString("View.helpBox.title", "Help")).setProperty("size", translateString("View.helpBox.size", "\"785,210\""));
    getView().getElement("line1").setProperty("value", translateString("View.line1.value", "Click and drag the test charge (the small red circle) left or right to sample the field at different locations."));
    getView().getElement("line2").setProperty("value", translateString("View.line2.value", "Red indicates a positive charge, while blue indicates a negative charge."));
    getView().getElement("line2a").setProperty("value", translateString("View.line2a.value", "The magenta arrow is the field from particle 1, the light blue arrow is the field from particle 2."));
    getView().getElement("line3").setProperty("value", translateString("View.line3.value", "Use the sliders, in the menu at the right, to set the location of the charged particles and their charges."));
    getView().getElement("line4").setProperty("value", translateString("View.line4.value", "Use the checkboxes at the top right to turn on or off the second charge, and to show or hide the graph."));
    getView().getElement("line5").setProperty("value", translateString("View.line5.value", "\"You can completely reset the simulation using the Reset Simulation button.\""));
    getView().getElement("line6").setProperty("value", translateString("View.line6.value", "If you click in the graph area, you can read the coordinates in the yellow box at the bottom left."));
    getView().getElement("line7").setProperty("value", translateString("View.line7.value", "The electric fields from the two particles, and the net field, are shown in the table at the bottom."));
    // The superclass call comes after every element property above has been set.
    super.setViewLocale();
  }

}
