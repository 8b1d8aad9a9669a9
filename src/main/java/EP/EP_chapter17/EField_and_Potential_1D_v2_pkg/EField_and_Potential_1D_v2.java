package EP.EP_chapter17.EField_and_Potential_1D_v2_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;

/**
 * Model for a simulation that shows the electric field and potential from two (adjustable) charged particles in one dimension.
 */
public class EField_and_Potential_1D_v2 extends Model {
  static { // >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> EjsS UserClassInitialization
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
  } // <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< End of UserClassInitialization

  public EField_and_Potential_1D_v2Simulation _simulation = null;
  public EField_and_Potential_1D_v2View  _view = null;
  public EField_and_Potential_1D_v2      _model = this;

  public static String _getEjsModel() {
    return "/EP/EP_chapter17/EField_and_Potential_1D_v2.xml";
  }

  public static String _getModelDirectory() {
    return "EP/EP_chapter17/";
  }

  public static Dimension _getEjsAppletDimension() {
    return new Dimension(743, 597);
  }

  // Method to return resources
  public static java.util.Set <String> _getEjsResources() {
    java.util.Set <String> result = new java.util.HashSet <String>();
        return result;
  }

  // Common initialization for the several run modes
  public static boolean _common_initialization(final String[] _strings) {
    String lookandfeel = null; // nothing until it knows if it decorates windows (string = null allows to set decoration off)
    boolean _decorateFrames = true; // decorate windows but do not set a default system look and feel
    if (_strings != null) {
      for (int i = 0; i < _strings.length; i++) {
        // "-_lookAndFeel" consumes the following argument as its value; given as the last
        // argument, it is ignored.
        if (_strings[i].equals("-_lookAndFeel")) { if (i + 1 < _strings.length) lookandfeel = _strings[++i]; }
        else
        if (_strings[i].equals("-_decorateWindows"))    _decorateFrames = true;
        else
        if (_strings[i].equals("-_doNotDecorateWindows")) _decorateFrames = false;
      }
    }
    if (lookandfeel != null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorateFrames, lookandfeel);
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("EP/EP_chapter17/");
    boolean _runningFromEJS = false;
    boolean _foundPathToLibrary = false;
    try { if ((System.getProperty("osp_ejs")!=null)) {_runningFromEJS = true; org.colos.ejs.library.Simulation.setPathToLibrary("C:/Documents and Settings/user/Desktop/Desktop Docs/EJS_4.2.7/bin/config/"); _foundPathToLibrary = true;}} catch (Exception _exc) {_foundPathToLibrary = false; }
    try { org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception _exc) {}
    if (!_foundPathToLibrary) org.colos.ejs.library.Simulation.setPathToLibrary("C:/Documents and Settings/user/Desktop/Desktop Docs/EJS_4.2.7/bin/config/");
    return true;
  }

  public static void main(final String[] _strings) {
    if (!_common_initialization(_strings)) {
      if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
      else System.exit(-1);
    }
    new EField_and_Potential_1D_v2(_strings);
  }

  public static JComponent getModelPane(final String[] _strings, final JFrame parentFrame) {
    if (!_common_initialization(_strings)) return null;
    EField_and_Potential_1D_v2 _model = new EField_and_Potential_1D_v2("MainWindow", parentFrame, null, null, _strings, true);
    return (JComponent) _model._getView().getComponent("MainWindow");
    }

  public EField_and_Potential_1D_v2() { this(null, null, null, null, null, false); }

  public EField_and_Potential_1D_v2(final String[] _strings) { this(null, null, null, null, _strings, true); }

  public EField_and_Potential_1D_v2(final String _name, final Frame _frame, final java.net.URL _url, final LauncherApplet _applet, final String[] _strings, final boolean _visible) {
    __theArguments = _strings;
    __theApplet = _applet;
    /** do some necessary initialization */
    final NumberFormat _numberFormat = NumberFormat.getInstance();
    if (_numberFormat instanceof DecimalFormat) {
    final DecimalFormatSymbols _decimalFormatSymbols = ((DecimalFormat) _numberFormat).getDecimalFormatSymbols();
    _decimalFormatSymbols.setDecimalSeparator('.');
    }
    this._simulation = new EField_and_Potential_1D_v2Simulation(this, _name, _frame, _url, _visible);
    this._view = (EField_and_Potential_1D_v2View) _simulation.getView();
    this._simulation.processArguments(_strings); // and initialize, check arguments
  }

  public View _getView() {
    return _view;
  }

  public Simulation _getSimulation() {
    return _simulation;
  }

  public int _getPreferredStepsPerDisplay() {
    return 1;
  }

  /**
   * These values must match the field initializers below, since a reset restores exactly this
   * state.
   */
  public void _resetModel() {
    _isEnabled_constraints1 = true;
    k = 9.0;
    x1 = -2;
    x2 = 2;
    xtest = 0;
    q1 = 20;
    q2 = -10;
    qtest = 1;
    E1 = 0.0;
    V1 = 0.0;
    E2 = 0.0;
    V2 = 0.0;
    Enet = 0.0;
    Vnet = 0.0;
    xmin = -5;
    xmax = 5;
    dx = 0.1;
    show2 = false;
    showgraph = false;
    showVgraph = false;
    helpLabel = "Show Help";
    helpFlag = false;
    zeroval = 0;
    scale2 = 0;
    plot2max = 5.2;
    plot1max = -5.2;
    showmidgraph = false;
    showmidVgraph = false;
    redness = 250;
    greenness = 250;
    blueness = 250;
  }

  public void _initializeSolvers() {
  }

  public void _initializeModel() {
_initializeSolvers();}

  public void _resetSolvers() {
    _external.resetIC();
  }

  public void _stepModel() {
  }

  public void _updateModel() {
    // The constraints run on every update, so all derived values are recomputed from the current
    // positions and charges.
    if (_isEnabled_constraints1) _constraints1();
  }

  public void _freeMemory() {
    System.gc();
  }

  public String _externalInitCommand(String _command) {
    return null;
  }

  public void _externalSetValues(boolean _iscontinuous, ExternalApp _app) {
  }

  public void _externalGetValues(boolean _iscontinuous, ExternalApp _app) {
  }

  private ExternalAppsHandler _external = new ExternalAppsHandler(this);
  public double k = 9.0;
  public double x1 = -2;
  public double x2 = 2;
  public double xtest = 0;
  public double q1 = 20;
  public double q2 = -10;
  public double qtest = 1;
  public double E1 = 0.0;
  public double V1 = 0.0;
  public double E2 = 0.0;
  public double V2 = 0.0;
  public double Enet = 0.0;
  public double Vnet = 0.0;
  public double xmin = -5;
  public double xmax = 5;
  public double dx = 0.1;
  public boolean show2 = false;
  public boolean showgraph = false;
  public boolean showVgraph = false;
  public String helpLabel = "Show Help";
  public boolean helpFlag = false;
  public double zeroval = 0;
  public double scale2 = 0;
  public double plot2max = 5.2;
  public double plot1max = -5.2;
  public boolean showmidgraph = false;
  public boolean showmidVgraph = false;
  public int redness = 250;
  public int greenness = 250;
  public int blueness = 250;
  public Object colorball1 = null;
  public Object colorball2 = null;
  private boolean _isEnabled_constraints1 = true;

  /**
   *  MODEL DEFINITION
   *  VARIABLES
   * 	k = 9.0  (Coulombs constant)
   * 	x1 = -2.0, x2 = 2.0, xtest = 0.0  (positions, meters)
   * 	q1=20.0, q2=-10.0, qtest=1.0 (charges, nC)
   * 	E1=0.0, V1=0.0 (electric field, potential — at the test particle due to charge 1)
   * 	E2 = 0.0,  V2 = 0.0 (electric field, potential — at the test particle for charge 2)
   * 	Enet = 0.0, Vnet = 0.0 (net electric field and potential — at the test particle due to both charges)
   * 	xmin = -5.0, xmax = 5.0, dx = 0.1  (range of values for the plot)
   * 	show2 = false  (whether to display the second particle)
   * 	showgraph = false  (whether to display a graph of the field)
   * 	showVgraph = false  (whether to display a graph of the potential)
   *    helpFlag = false; helpLabel = "Show Help"  (for toggling the display of the help)
   * 	zeroval = 0, scale2 = 0, plot2max = 5.2, plot1max = -5.2 (to use in display)
   *    showmidgraph = false, showmidVgraph = false
   * 	redness=250, greenness=250, blueness=250  (use for coloring)
   * 	colorball1   colorball2
   */
  public void _constraints1() {
     // A test charge sitting exactly on particle 1 has zero distance, so the formulas below would
     // divide by zero; the else branch substitutes large finite values instead.
     if (xtest != x1) {
// Coulomb field along the line: k*q1/r^2 times the sign of (xtest-x1), so positive means pointing
// right. Example: k=9, q1=20, x1=-2, xtest=0 gives 9*20/4 = 45 with sign +1, so E1 = 45, and V1 =
// 9*20/2 = 90.
E1 = (k*q1/((xtest-x1)*(xtest-x1))*(xtest-x1)/Math.abs(xtest-x1));
V1 = (k*q1/Math.sqrt((xtest-x1)*(xtest-x1)));
 }
else {
E1 = 1E12;
V1 = 1E12*q1;
} Enet = E1; Vnet = V1;
// Particle 2 contributes only while shown. When hidden, its terms are zeroed so the table shows 0,
// and scale2 = 0.
if (show2) {
 if (xtest != x2) {
// Example: q2=-10, x2=2, xtest=0 gives 9*(-10)/4 = -22.5, times sign -1, so E2 = 22.5 and V2 =
// -90/2 = -45. With the particle 1 example above, Enet = 67.5 and Vnet = 45.
E2 = (k*q2/((xtest-x2)*(xtest-x2))*(xtest-x2)/Math.abs(xtest-x2));
V2 = (k*q2/Math.sqrt((xtest-x2)*(xtest-x2)));
 }
else {
E2 = 1E12;
V2 = 1E12*q2;
} Enet=Enet+E2;
Vnet=Vnet+V2;
scale2 = 1.0;
}
else {
E2 = 0.0;
V2 = 0.0;
scale2 = 0.0;
}
if (showgraph) {
// Graph pieces are split at the charges. Each piece ends 0.01 left of a charge, and the next
// starts 0.02 later (see the *_min methods), leaving a gap of 0.02 where the field diverges.
// Example: x1=-2 gives plot1max=-2.01 and a middle start of -1.99.
plot1max = x1-0.01;
plot2max = plot1max;
 if (show2) {
showmidgraph = true;
plot2max = x2-0.01;
  // Keeps plot1max at the left charge and plot2max at the right one, whichever particle is on
  // which side.
  if (x2<x1) {
plot2max = plot1max;
  plot1max = x2-0.01;
  }
  else {
    // Coincident charges leave no interval between them, so the middle piece is hidden.
    if (x2 == x1) showmidgraph = false;
  }
}
else {
showmidgraph = false;
}
}
else {
showmidgraph = false;
}
// Repeats the field-graph bounds for the potential graph. Both blocks write plot1max and plot2max
// from the same inputs, so they agree when both graphs are on.
if (showVgraph) {
plot1max = x1-0.01;
plot2max = plot1max;
 if (show2) {
showmidVgraph = true;
plot2max = x2-0.01;
  if (x2<x1) {
plot2max = plot1max;
  plot1max = x2-0.01;
  }
  else {
    if (x2 == x1) showmidVgraph = false;
  }
}
else {
showmidVgraph = false;
}
}
else {
showmidVgraph = false;
}
// Colour rule: positive is red, negative is blue, zero is grey. redness, greenness and blueness
// are shared by both blocks, so afterwards they hold particle 2's colour.
if (q1 > 0) {
redness = 250;
greenness = 0;
blueness = 0;
colorball1 = new Color(redness, greenness, blueness);
}
else {
if (q1 < 0) {
redness = 0;
greenness = 0;
blueness = 250;
colorball1 = new Color(redness, greenness, blueness);
}
else {
redness = 200;
greenness = 200;
blueness = 200;
colorball1 = new Color(redness, greenness, blueness);
}
}
if (q2 > 0) {
redness = 250;
greenness = 0;
blueness = 0;
colorball2 = new Color(redness, greenness, blueness);
}
else {
if (q2 < 0) {
redness = 0;
greenness = 0;
blueness = 250;
colorball2 = new Color(redness, greenness, blueness);
}
else {
redness = 200;
greenness = 200;
blueness = 200;
colorball2 = new Color(redness, greenness, blueness);
}
}

  }

  public void _method_for_reset_action() {
_reset();

  }

  public void _method_for_instructions_action() {
// Toggles between two states and keeps the button text in step with helpFlag.
if (helpFlag) {
 helpFlag = false;
 helpLabel = "Show Help" ;
}
 else {
 helpFlag = true;
  helpLabel = "Hide Help" ;
 }


  }

  public void _method_for_particle1_dragaction() {
zeroval = 0;

  }

  public void _method_for_particle2_dragaction() {
zeroval = 0;

  }

  /**
   * Starts 0.01 right of the left charge: plot1max is 0.01 left of it, plus 0.02.
   */
  public double _method_for_middlegraph_min() {
return plot1max + 0.02;

  }

  public double _method_for_rightgraph_min() {
return plot2max + 0.02;

  }

  public double _method_for_middleVgraph_min() {
return plot1max + 0.02;

  }

  public double _method_for_rightVgraph_min() {
return plot2max + 0.02;

  }

  public void _method_for_particletest_dragaction() {
zeroval = 0;

  }

  /**
   * Closing the help window resets the flag and label, so the button does not stay on "Hide Help".
   */
  public void _method_for_helpBox_onClosing() {
 helpFlag = false;
  helpLabel = "Show Help" ;

  }

} // End of class EField_and_Potential_1D_v2
