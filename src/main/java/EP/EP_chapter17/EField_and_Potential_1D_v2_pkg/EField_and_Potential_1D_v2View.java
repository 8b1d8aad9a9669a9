/*
 * Builds and runs the Swing interface of a one-dimensional electric field and potential simulation
 * on top of the EjsControl element framework. The constructor links this view and the model both
 * ways, builds every control on the event dispatch thread through createControl, and then
 * registers one listener per model variable. Values move in two directions: read(String) copies
 * one control value into the matching model field, and propagateValues pushes model fields back
 * out to the controls. A per-variable canBeChanged flag gates that push; blockVariable clears a
 * flag, while read and reset set flags again. Many element properties are model variable names or
 * expressions rather than literals, so those elements follow the model without further code here.
 */
package EP.EP_chapter17.EField_and_Potential_1D_v2_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * EField_and_Potential_1D_v2View is the default view
 */
class EField_and_Potential_1D_v2View extends EjsControl implements View {

  /**
   * Kept for the play and pause state in propagateValues and for translateString, which supplies
   * every user-visible text and size.
   */
  private EField_and_Potential_1D_v2Simulation _simulation= null;
  /**
   * Model fields are read and written directly by name, so each variable handled below must exist
   * on the model with a compatible type.
   */
  private EField_and_Potential_1D_v2 _model= null;

  /**
   * Handles to the Swing and drawable objects that the control elements wrap. Each is assigned in
   * createControl from getObject(), so all are null until createControl has run.
   */
  public Component MainWindow;
  public JPanel RightPanel,ButtonsPanel;
  public JCheckBox showparticle2,showGraph,showGraph2;
  public JSliderDouble charge1,charge2;
  public JButton reset,instructions;
  public PlottingPanel2D plottingPanel;
  public InteractiveParticle particle1,particle2;
  public InteractiveText label1,label2;
  /**
   * Three field curves and three potential curves. Each curve covers one section of the x axis
   * (left, middle, right), and together they span from -6 to 6.
   */
  public InteractivePoligon leftgraph,middlegraph,rightgraph,leftVgraph,middleVgraph,rightVgraph;
  public InteractiveParticle particletest;
  public InteractiveArrow vector1,vector2;
  public JPanel Table;
  /**
   * The fields in this and the next three declarations fill the four-row table at the bottom of
   * the window: headers, unit captions, and read-only number displays.
   */
  public JTextField tf1,units,units2,vec1;
  public JTextField Field_1,Potential_1;
  public JTextField vec2,Field2,Potential2,vec3;
  public JTextField Fieldnet,Potentialnet;
  public Component helpBox;
  /**
   * One read-only text field per help sentence, stacked in the helpBox frame.
   */
  public JTextField line1,line2,line2a,line3,line4,line5,line6,line7;

  /**
   * The order of steps matters. The model must be registered as a target and reset before
   * initialize and the first update, so that controls start from the model's initial values. The
   * controls must exist before the second update and before the listeners are added.
   */
  public EField_and_Potential_1D_v2View(EField_and_Potential_1D_v2Simulation _simulation, String _vName, Frame _frame) {
    super(_simulation, _vName, _frame);
    this._simulation= _simulation;
    // The cast throws ClassCastException if the simulation's model is of any other type, so this
    // view only works with its own model class.
    _model= (EField_and_Potential_1D_v2) _simulation.getModel();
    // Back-link so the model can reach this view and its public element handles.
    _model._view = this;
    // Registering these names lets property strings such as "_model._onExit()" and
    // "_model._method_for_reset_action()" resolve to these objects.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // _resetModel runs before initialize, so the model variables hold their starting values when
    // the first update pushes them into the view.
    _model._resetModel();    initialize();

    // Simulation updates stay off while the interface is being built and are turned back on only
    // after the last update below.
    setUpdateSimulation(false);

    // If the jnlp.codebase system property is absent, System.getProperty returns null and the URL
    // constructor throws. The empty catch swallows any such failure, so the user codebase is
    // simply left unset.
    try { setUserCodebase ( new URL ( System.getProperty("jnlp.codebase")) ); }
    catch (Exception e) {}
    update();

    // Swing components are created on the event dispatch thread. When called from another thread,
    // invokeAndWait blocks until createControl finishes. If it fails, the stack trace is printed
    // and construction carries on, leaving the element fields that were not reached null.
    if(SwingUtilities.isEventDispatchThread()) createControl(); else {
      try { SwingUtilities.invokeAndWait ( new Runnable() {public void run() { createControl(); }}); }
      catch ( InvocationTargetException e) { e.printStackTrace(); }
      catch ( InterruptedException e) { e.printStackTrace(); }
    }
    this.addElementsMenuEntries();
    // The second update runs after the controls exist, so every bound control now shows the
    // current model value.
    update();
    setUpdateSimulation(true);

    // Each call registers the expression apply("name") for one variable name. Every name listed
    // here has a matching branch in read(String) and blockVariable, so adding a model variable to
    // the view means extending all of these lists plus the flag declarations and reset.
    addListener("k","apply(\"k\")");
    addListener("x1","apply(\"x1\")");
    addListener("x2","apply(\"x2\")");
    addListener("xtest","apply(\"xtest\")");
    addListener("q1","apply(\"q1\")");
    addListener("q2","apply(\"q2\")");
    addListener("qtest","apply(\"qtest\")");
    addListener("E1","apply(\"E1\")");
    addListener("V1","apply(\"V1\")");
    addListener("E2","apply(\"E2\")");
    addListener("V2","apply(\"V2\")");
    addListener("Enet","apply(\"Enet\")");
    addListener("Vnet","apply(\"Vnet\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("dx","apply(\"dx\")");
    addListener("show2","apply(\"show2\")");
    addListener("showgraph","apply(\"showgraph\")");
    addListener("showVgraph","apply(\"showVgraph\")");
    addListener("helpLabel","apply(\"helpLabel\")");
    addListener("helpFlag","apply(\"helpFlag\")");
    // zeroval supplies the vertical position of all three particles.
    addListener("zeroval","apply(\"zeroval\")");
    addListener("scale2","apply(\"scale2\")");
    addListener("plot2max","apply(\"plot2max\")");
    addListener("plot1max","apply(\"plot1max\")");
    addListener("showmidgraph","apply(\"showmidgraph\")");
    addListener("showmidVgraph","apply(\"showmidVgraph\")");
    // These three ints and the two colour objects are listened to like the other variables,
    // although createControl binds only colorball1 and colorball2 to element properties.
    addListener("redness","apply(\"redness\")");
    addListener("greenness","apply(\"greenness\")");
    addListener("blueness","apply(\"blueness\")");
    addListener("colorball1","apply(\"colorball1\")");
    addListener("colorball2","apply(\"colorball2\")");

  }

  /**
   * The no-argument form does nothing. Values come in one at a time through read(String).
   */
  public void read() { }
  /**
   * Compares the name against each variable and copies that one value from the view into the model
   * with the getter that matches the field type. It then sets the variable's flag so the next
   * propagateValues writes it back. The branches are independent ifs rather than else-ifs, but the
   * names are distinct, so at most one matches. An unknown name matches none, and a null name is
   * safe because the comparisons call equals on the literal.
   */
  public void read(String _interfaceElement) {
    if("k".equals(_interfaceElement)) {
      // getDouble reads the current value the view holds for "k".
      _model.k = getDouble("k");
      __k_canBeChanged__ = true;
    }
    if("x1".equals(_interfaceElement)) {
      _model.x1 = getDouble("x1");
      __x1_canBeChanged__ = true;
    }
    if("x2".equals(_interfaceElement)) {
      _model.x2 = getDouble("x2");
      __x2_canBeChanged__ = true;
    }
    if("xtest".equals(_interfaceElement)) {
      _model.xtest = getDouble("xtest");
      __xtest_canBeChanged__ = true;
    }
    if("q1".equals(_interfaceElement)) {
      _model.q1 = getDouble("q1");
      __q1_canBeChanged__ = true;
    }
    if("q2".equals(_interfaceElement)) {
      _model.q2 = getDouble("q2");
      __q2_canBeChanged__ = true;
    }
    if("qtest".equals(_interfaceElement)) {
      _model.qtest = getDouble("qtest");
      __qtest_canBeChanged__ = true;
    }
    if("E1".equals(_interfaceElement)) {
      _model.E1 = getDouble("E1");
      __E1_canBeChanged__ = true;
    }
    if("V1".equals(_interfaceElement)) {
      _model.V1 = getDouble("V1");
      __V1_canBeChanged__ = true;
    }
    if("E2".equals(_interfaceElement)) {
      _model.E2 = getDouble("E2");
      __E2_canBeChanged__ = true;
    }
    if("V2".equals(_interfaceElement)) {
      _model.V2 = getDouble("V2");
      __V2_canBeChanged__ = true;
    }
    if("Enet".equals(_interfaceElement)) {
      _model.Enet = getDouble("Enet");
      __Enet_canBeChanged__ = true;
    }
    if("Vnet".equals(_interfaceElement)) {
      _model.Vnet = getDouble("Vnet");
      __Vnet_canBeChanged__ = true;
    }
    if("xmin".equals(_interfaceElement)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if("xmax".equals(_interfaceElement)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if("dx".equals(_interfaceElement)) {
      _model.dx = getDouble("dx");
      __dx_canBeChanged__ = true;
    }
    if("show2".equals(_interfaceElement)) {
      // Checkbox-bound variables use getBoolean; show2 also drives the visibility of particle 2,
      // its label, vector2 and the enabled state of the second slider.
      _model.show2 = getBoolean("show2");
      __show2_canBeChanged__ = true;
    }
    if("showgraph".equals(_interfaceElement)) {
      _model.showgraph = getBoolean("showgraph");
      __showgraph_canBeChanged__ = true;
    }
    if("showVgraph".equals(_interfaceElement)) {
      _model.showVgraph = getBoolean("showVgraph");
      __showVgraph_canBeChanged__ = true;
    }
    if("helpLabel".equals(_interfaceElement)) {
      // helpLabel is the only string variable; it appears as the text of the instructions button
      // via %helpLabel%.
      _model.helpLabel = getString("helpLabel");
      __helpLabel_canBeChanged__ = true;
    }
    if("helpFlag".equals(_interfaceElement)) {
      _model.helpFlag = getBoolean("helpFlag");
      __helpFlag_canBeChanged__ = true;
    }
    if("zeroval".equals(_interfaceElement)) {
      _model.zeroval = getDouble("zeroval");
      __zeroval_canBeChanged__ = true;
    }
    if("scale2".equals(_interfaceElement)) {
      _model.scale2 = getDouble("scale2");
      __scale2_canBeChanged__ = true;
    }
    if("plot2max".equals(_interfaceElement)) {
      _model.plot2max = getDouble("plot2max");
      __plot2max_canBeChanged__ = true;
    }
    if("plot1max".equals(_interfaceElement)) {
      _model.plot1max = getDouble("plot1max");
      __plot1max_canBeChanged__ = true;
    }
    if("showmidgraph".equals(_interfaceElement)) {
      _model.showmidgraph = getBoolean("showmidgraph");
      __showmidgraph_canBeChanged__ = true;
    }
    if("showmidVgraph".equals(_interfaceElement)) {
      _model.showmidVgraph = getBoolean("showmidVgraph");
      __showmidVgraph_canBeChanged__ = true;
    }
    if("redness".equals(_interfaceElement)) {
      // The three colour components are ints and use getInt, so a fractional value in the view
      // cannot reach the model unchanged.
      _model.redness = getInt("redness");
      __redness_canBeChanged__ = true;
    }
    if("greenness".equals(_interfaceElement)) {
      _model.greenness = getInt("greenness");
      __greenness_canBeChanged__ = true;
    }
    if("blueness".equals(_interfaceElement)) {
      _model.blueness = getInt("blueness");
      __blueness_canBeChanged__ = true;
    }
    if("colorball1".equals(_interfaceElement)) {
      // getObject's result is assigned without a cast, so the model field must be of a type that
      // accepts it. colorball1 is bound to particle1's color in createControl.
      _model.colorball1 = getObject("colorball1");
      __colorball1_canBeChanged__ = true;
    }
    if("colorball2".equals(_interfaceElement)) {
      _model.colorball2 = getObject("colorball2");
      __colorball2_canBeChanged__ = true;
    }
  }

  /**
   * Pushes the model into the view. The play and pause state always go out, and each variable goes
   * out only while its flag is true. A variable whose flag blockVariable cleared keeps whatever
   * value its control holds until read or reset sets the flag again.
   */
  public void propagateValues() {
    // These two entries are not gated by any flag and are written on every call.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if(__k_canBeChanged__) setValue("k",_model.k);
    if(__x1_canBeChanged__) setValue("x1",_model.x1);
    if(__x2_canBeChanged__) setValue("x2",_model.x2);
    if(__xtest_canBeChanged__) setValue("xtest",_model.xtest);
    if(__q1_canBeChanged__) setValue("q1",_model.q1);
    if(__q2_canBeChanged__) setValue("q2",_model.q2);
    if(__qtest_canBeChanged__) setValue("qtest",_model.qtest);
    if(__E1_canBeChanged__) setValue("E1",_model.E1);
    if(__V1_canBeChanged__) setValue("V1",_model.V1);
    if(__E2_canBeChanged__) setValue("E2",_model.E2);
    if(__V2_canBeChanged__) setValue("V2",_model.V2);
    if(__Enet_canBeChanged__) setValue("Enet",_model.Enet);
    if(__Vnet_canBeChanged__) setValue("Vnet",_model.Vnet);
    if(__xmin_canBeChanged__) setValue("xmin",_model.xmin);
    if(__xmax_canBeChanged__) setValue("xmax",_model.xmax);
    if(__dx_canBeChanged__) setValue("dx",_model.dx);
    if(__show2_canBeChanged__) setValue("show2",_model.show2);
    if(__showgraph_canBeChanged__) setValue("showgraph",_model.showgraph);
    if(__showVgraph_canBeChanged__) setValue("showVgraph",_model.showVgraph);
    if(__helpLabel_canBeChanged__) setValue("helpLabel",_model.helpLabel);
    if(__helpFlag_canBeChanged__) setValue("helpFlag",_model.helpFlag);
    if(__zeroval_canBeChanged__) setValue("zeroval",_model.zeroval);
    if(__scale2_canBeChanged__) setValue("scale2",_model.scale2);
    if(__plot2max_canBeChanged__) setValue("plot2max",_model.plot2max);
    if(__plot1max_canBeChanged__) setValue("plot1max",_model.plot1max);
    if(__showmidgraph_canBeChanged__) setValue("showmidgraph",_model.showmidgraph);
    if(__showmidVgraph_canBeChanged__) setValue("showmidVgraph",_model.showmidVgraph);
    // Ints are passed to the int overload of setValue, matching the getInt used in read.
    if(__redness_canBeChanged__) setValue("redness",_model.redness);
    if(__greenness_canBeChanged__) setValue("greenness",_model.greenness);
    if(__blueness_canBeChanged__) setValue("blueness",_model.blueness);
    if(__colorball1_canBeChanged__) setValue("colorball1",_model.colorball1);
    if(__colorball2_canBeChanged__) setValue("colorball2",_model.colorball2);
  }

  /**
   * Clears the flag for the named variable, so propagateValues stops overwriting that control. An
   * unknown or null name changes nothing, for the same reason as in read.
   */
  public void blockVariable(String _name) {
    if("k".equals(_name)) __k_canBeChanged__ = false;
    if("x1".equals(_name)) __x1_canBeChanged__ = false;
    if("x2".equals(_name)) __x2_canBeChanged__ = false;
    if("xtest".equals(_name)) __xtest_canBeChanged__ = false;
    if("q1".equals(_name)) __q1_canBeChanged__ = false;
    if("q2".equals(_name)) __q2_canBeChanged__ = false;
    if("qtest".equals(_name)) __qtest_canBeChanged__ = false;
    if("E1".equals(_name)) __E1_canBeChanged__ = false;
    if("V1".equals(_name)) __V1_canBeChanged__ = false;
    if("E2".equals(_name)) __E2_canBeChanged__ = false;
    if("V2".equals(_name)) __V2_canBeChanged__ = false;
    if("Enet".equals(_name)) __Enet_canBeChanged__ = false;
    if("Vnet".equals(_name)) __Vnet_canBeChanged__ = false;
    if("xmin".equals(_name)) __xmin_canBeChanged__ = false;
    if("xmax".equals(_name)) __xmax_canBeChanged__ = false;
    if("dx".equals(_name)) __dx_canBeChanged__ = false;
    if("show2".equals(_name)) __show2_canBeChanged__ = false;
    if("showgraph".equals(_name)) __showgraph_canBeChanged__ = false;
    if("showVgraph".equals(_name)) __showVgraph_canBeChanged__ = false;
    if("helpLabel".equals(_name)) __helpLabel_canBeChanged__ = false;
    if("helpFlag".equals(_name)) __helpFlag_canBeChanged__ = false;
    if("zeroval".equals(_name)) __zeroval_canBeChanged__ = false;
    if("scale2".equals(_name)) __scale2_canBeChanged__ = false;
    if("plot2max".equals(_name)) __plot2max_canBeChanged__ = false;
    if("plot1max".equals(_name)) __plot1max_canBeChanged__ = false;
    if("showmidgraph".equals(_name)) __showmidgraph_canBeChanged__ = false;
    if("showmidVgraph".equals(_name)) __showmidVgraph_canBeChanged__ = false;
    if("redness".equals(_name)) __redness_canBeChanged__ = false;
    if("greenness".equals(_name)) __greenness_canBeChanged__ = false;
    if("blueness".equals(_name)) __blueness_canBeChanged__ = false;
    if("colorball1".equals(_name)) __colorball1_canBeChanged__ = false;
    if("colorball2".equals(_name)) __colorball2_canBeChanged__ = false;
  }

  /**
   * All flags start true, so the first propagateValues after construction writes every variable.
   */
  private boolean
      __k_canBeChanged__= true,
      __x1_canBeChanged__= true,
      __x2_canBeChanged__= true,
      __xtest_canBeChanged__= true,
      __q1_canBeChanged__= true,
      __q2_canBeChanged__= true,
      __qtest_canBeChanged__= true,
      __E1_canBeChanged__= true,
      __V1_canBeChanged__= true,
      __E2_canBeChanged__= true,
      __V2_canBeChanged__= true,
      __Enet_canBeChanged__= true,
      __Vnet_canBeChanged__= true,
      __xmin_canBeChanged__= true,
      __xmax_canBeChanged__= true,
      __dx_canBeChanged__= true,
      __show2_canBeChanged__= true,
      __showgraph_canBeChanged__= true,
      __showVgraph_canBeChanged__= true,
      __helpLabel_canBeChanged__= true,
      __helpFlag_canBeChanged__= true,
      __zeroval_canBeChanged__= true,
      __scale2_canBeChanged__= true,
      __plot2max_canBeChanged__= true,
      __plot1max_canBeChanged__= true,
      __showmidgraph_canBeChanged__= true,
      __showmidVgraph_canBeChanged__= true,
      __redness_canBeChanged__= true,
      __greenness_canBeChanged__= true,
      __blueness_canBeChanged__= true,
      __colorball1_canBeChanged__= true,
      __colorball2_canBeChanged__= true;

  /**
   * Each element follows the same pattern. addElement registers a control under a name that other
   * properties refer to as "parent". setProperty calls then configure it, taking either literal
   * values or model variable names or expressions. Finally getObject() is cast to the Swing or
   * drawing type stored in the public field. Parents are added before their children because a
   * child names its parent in "parent". Strings wrapped in percent signs stand for model
   * expressions, not literal text.
   */
  private void createControl() {
    ControlFrame tempControl;
    ControlElement tempElement;
    // This invisible 100 by 100 frame is registered under the name shown and never stored in a
    // field; nothing else here refers to it.
    tempControl = (ControlFrame) addElement(new ControlFrame(),"_TOP_SECRET_");
    tempControl.setProperty("waitForReset","true");
    tempControl.setProperty("visible","false");
    tempControl.setProperty("background","green");
    tempControl.setProperty("size","100,100");
    // Main frame with border layout; its children choose east, center and south through
    // "position". With exit true, closing it ends the program, and onExit first calls the model's
    // _onExit.
    tempControl= (ControlFrame) addElement(new ControlFrame(),"MainWindow");
    // Every element gets this second action, so after any element's own action the view runs
    // updateAfterModelAction().
    tempControl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempControl.setProperty("exit","true");
    tempControl.setProperty("onExit","_model._onExit()");
    tempControl.setProperty("waitForReset","true");
    // translateString looks up the key and falls back to the second argument. Some defaults carry
    // embedded quotes, so what appears depends on how the library parses the string.
    tempControl.setProperty("title",_simulation.translateString("View.MainWindow.title","\"Electric Field and Potential in One Dimension\""));
    tempControl.setProperty("layout","border");
    tempControl.setProperty("visible","true");
    tempControl.setProperty("location","0,0");
    tempControl.setProperty("size",_simulation.translateString("View.MainWindow.size","\"743,574\""));
    MainWindow= (java.awt.Component) tempControl.getObject();
    // Right-hand column that holds the button panel at its north edge.
    tempElement= addElement(new ControlPanel(),"RightPanel");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("position","east");
    tempElement.setProperty("parent","MainWindow");
    tempElement.setProperty("layout","border");
    RightPanel= (javax.swing.JPanel) tempElement.getObject();
    tempElement= addElement(new ControlPanel(),"ButtonsPanel");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("position","north");
    tempElement.setProperty("parent","RightPanel");
    // The grid with zero rows and one column stacks the three checkboxes, two sliders and two
    // buttons vertically, in the order they are added below.
    tempElement.setProperty("layout","grid:0,1,0,0");
    tempElement.setProperty("size",_simulation.translateString("View.ButtonsPanel.size","200,420"));
    ButtonsPanel= (javax.swing.JPanel) tempElement.getObject();
    tempElement= addElement(new ControlCheckBox(),"showparticle2");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","ButtonsPanel");
    // The checkbox is bound to show2, so toggling it changes the model variable and, through it,
    // every element whose visible or enabled property names show2.
    tempElement.setProperty("variable","show2");
    tempElement.setProperty("selected","false");
    tempElement.setProperty("text",_simulation.translateString("View.showparticle2.text","Use two charged particles"));
    showparticle2= (javax.swing.JCheckBox) tempElement.getObject();
    tempElement= addElement(new ControlCheckBox(),"showGraph");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","ButtonsPanel");
    tempElement.setProperty("variable","showgraph");
    tempElement.setProperty("selected","false");
    tempElement.setProperty("text",_simulation.translateString("View.showGraph.text","Show graph of the field"));
    showGraph= (javax.swing.JCheckBox) tempElement.getObject();
    tempElement= addElement(new ControlCheckBox(),"showGraph2");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","ButtonsPanel");
    tempElement.setProperty("variable","showVgraph");
    tempElement.setProperty("selected","false");
    tempElement.setProperty("text",_simulation.translateString("View.showGraph2.text","Show graph of the potential"));
    showGraph2= (javax.swing.JCheckBox) tempElement.getObject();
    tempElement= addElement(new ControlSlider(),"charge1");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","ButtonsPanel");
    // The slider writes q1 in the range -30 to 30. The format labels the unit nC, while the curve
    // expressions multiply q1 by k directly, so any unit conversion must live in k.
    tempElement.setProperty("variable","q1");
    tempElement.setProperty("minimum","-30.0");
    tempElement.setProperty("maximum","30.0");
    tempElement.setProperty("format",_simulation.translateString("View.charge1.format","Charge on particle 1 (in nC) = 0.#"));
    tempElement.setProperty("orientation","HORIZONTAL");
    charge1= (org.colos.ejs.library.control.swing.JSliderDouble) tempElement.getObject();
    tempElement= addElement(new ControlSlider(),"charge2");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","ButtonsPanel");
    tempElement.setProperty("variable","q2");
    tempElement.setProperty("minimum","-30.0");
    tempElement.setProperty("maximum","30.0");
    tempElement.setProperty("format",_simulation.translateString("View.charge2.format","Charge on particle 2 (in nC) = 0.#"));
    tempElement.setProperty("orientation","HORIZONTAL");
    // Bound to show2, so the second charge can only be changed while the second particle is in
    // use.
    tempElement.setProperty("enabled","show2");
    charge2= (org.colos.ejs.library.control.swing.JSliderDouble) tempElement.getObject();
    tempElement= addElement(new ControlButton(),"reset");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","ButtonsPanel");
    tempElement.setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation"));
    // Button actions call model methods by name; after each one, the second action refreshes the
    // view.
    tempElement.setProperty("action","_model._method_for_reset_action()");
    tempElement.setProperty("background","BLACK");
    tempElement.setProperty("foreground","RED");
    tempElement.setProperty("font","Dialog,BOLD,16");
    reset= (javax.swing.JButton) tempElement.getObject();
    tempElement= addElement(new ControlButton(),"instructions");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","ButtonsPanel");
    // The button text tracks the model string helpLabel rather than a fixed caption.
    tempElement.setProperty("text",_simulation.translateString("View.instructions.text","%helpLabel%"));
    tempElement.setProperty("action","_model._method_for_instructions_action()");
    tempElement.setProperty("background","BLUE");
    tempElement.setProperty("foreground","YELLOW");
    tempElement.setProperty("font","Dialog,BOLD,16");
    instructions= (javax.swing.JButton) tempElement.getObject();
    // Autoscaling is off on both axes. The x range follows the model's xmin and xmax, but the y
    // range is fixed at -2000 to 2000, so field or potential values beyond that are drawn off the
    // visible area.
    tempElement= addElement(new ControlPlottingPanel(),"plottingPanel");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("position","center");
    tempElement.setProperty("parent","MainWindow");
    tempElement.setProperty("autoscaleX","false");
    tempElement.setProperty("autoscaleY","false");
    tempElement.setProperty("minimumX","xmin");
    tempElement.setProperty("maximumX","xmax");
    tempElement.setProperty("minimumY","-2000.0");
    tempElement.setProperty("maximumY","2000.0");
    tempElement.setProperty("square","false");
    tempElement.setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Electric Field and Potential in One Dimension\""));
    tempElement.setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","Position (m)"));
    tempElement.setProperty("majorTicksX","true");
    tempElement.setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"Electric Field (N/C) and Electric Potential (V)\""));
    tempElement.setProperty("majorTicksY","true");
    plottingPanel= (org.opensourcephysics.drawing2d.PlottingPanel2D) tempElement.getObject();
    // The first source particle sits at (x1, zeroval). Its size is given in axis units: 0.3 wide
    // and 160 tall, which on the 4000-unit y range keeps it roughly round on screen. Dragging
    // calls the model's drag method, which can update x1 and the derived values.
    tempElement= addElement(new ControlParticle(),"particle1");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","plottingPanel");
    tempElement.setProperty("x","x1");
    tempElement.setProperty("y","zeroval");
    tempElement.setProperty("sizex","0.3");
    tempElement.setProperty("sizey","160.0");
    tempElement.setProperty("enabled","true");
    tempElement.setProperty("dragaction","_model._method_for_particle1_dragaction()");
    // The colour is the model object colorball1, not a fixed colour, so the model decides how the
    // charge is shown.
    tempElement.setProperty("color","colorball1");
    particle1= (org.opensourcephysics.displayejs.InteractiveParticle) tempElement.getObject();
    tempElement= addElement(new ControlParticle(),"particle2");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","plottingPanel");
    tempElement.setProperty("x","x2");
    tempElement.setProperty("y","zeroval");
    tempElement.setProperty("sizex","0.3");
    tempElement.setProperty("sizey","160.0");
    // Hidden while show2 is false, although still added to the panel.
    tempElement.setProperty("visible","show2");
    tempElement.setProperty("enabled","true");
    tempElement.setProperty("dragaction","_model._method_for_particle2_dragaction()");
    tempElement.setProperty("color","colorball2");
    particle2= (org.opensourcephysics.displayejs.InteractiveParticle) tempElement.getObject();
    // The number label follows x1 horizontally but stays at y = -150 below the particle. Disabled,
    // so it cannot be dragged.
    tempElement= addElement(new ControlText(),"label1");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","plottingPanel");
    tempElement.setProperty("x","x1");
    tempElement.setProperty("y","-150");
    tempElement.setProperty("enabled","false");
    tempElement.setProperty("text",_simulation.translateString("View.label1.text","1"));
    label1= (org.opensourcephysics.displayejs.InteractiveText) tempElement.getObject();
    tempElement= addElement(new ControlText(),"label2");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","plottingPanel");
    tempElement.setProperty("x","x2");
    tempElement.setProperty("y","-150");
    tempElement.setProperty("visible","show2");
    tempElement.setProperty("enabled","false");
    tempElement.setProperty("text",_simulation.translateString("View.label2.text","2"));
    label2= (org.opensourcephysics.displayejs.InteractiveText) tempElement.getObject();
    // Left section of the field curve: 200 samples from x = -6 up to the model value plot1max,
    // with xval as the sampled variable. Its visibility follows showgraph.
    tempElement= addElement(new ControlAnalyticCurve(),"leftgraph");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","plottingPanel");
    tempElement.setProperty("points","200");
    tempElement.setProperty("min","-6.0");
    tempElement.setProperty("max","plot1max");
    tempElement.setProperty("variable","xval");
    tempElement.setProperty("functionx","xval");
    // Each term is k*q/r² times r/|r|, where r is the distance from a particle, so the sign shows
    // direction. For example, with k*q1 = 900 and x1 = 0, the value at xval = 3 is 900/9 * 3/3 =
    // 100, and at xval = -3 it is -100. The q2 term is multiplied by scale2 as well. At xval
    // exactly equal to x1 or x2 the double arithmetic gives NaN.
    tempElement.setProperty("functiony","k*q1/((xval-x1)*(xval-x1))*(xval-x1)/Math.abs(xval-x1)+ k*q2*scale2/((xval-x2)*(xval-x2))*(xval-x2)/Math.abs(xval-x2)");
    tempElement.setProperty("color","ORANGE");
    tempElement.setProperty("stroke","2");
    tempElement.setProperty("visible","showgraph");
    tempElement.setProperty("enabled","false");
    leftgraph= (org.opensourcephysics.displayejs.InteractivePoligon) tempElement.getObject();
    tempElement= addElement(new ControlAnalyticCurve(),"middlegraph");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","plottingPanel");
    tempElement.setProperty("points","200");
    // The lower limit comes from a model method evaluated as an expression, and the upper limit
    // from plot2max. This section can therefore follow the particle positions.
    tempElement.setProperty("min","%_model._method_for_middlegraph_min()%");
    tempElement.setProperty("max","plot2max");
    tempElement.setProperty("variable","xval2");
    tempElement.setProperty("functionx","xval2");
    tempElement.setProperty("functiony","k*q1/((xval2-x1)*(xval2-x1))*(xval2-x1)/Math.abs(xval2-x1) + k*q2*scale2/((xval2-x2)*(xval2-x2))*(xval2-x2)/Math.abs(xval2-x2)");
    tempElement.setProperty("color","ORANGE");
    tempElement.setProperty("stroke","2");
    // Visibility follows showmidgraph, a separate flag from the showgraph used by the left and
    // right sections.
    tempElement.setProperty("visible","showmidgraph");
    tempElement.setProperty("enabled","false");
    middlegraph= (org.opensourcephysics.displayejs.InteractivePoligon) tempElement.getObject();
    tempElement= addElement(new ControlAnalyticCurve(),"rightgraph");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","plottingPanel");
    tempElement.setProperty("points","200");
    // Right section from a model-computed start up to the fixed x = 6.
    tempElement.setProperty("min","%_model._method_for_rightgraph_min()%");
    tempElement.setProperty("max","6.0");
    tempElement.setProperty("variable","xval3");
    tempElement.setProperty("functionx","xval3");
    tempElement.setProperty("functiony","k*q1/((xval3-x1)*(xval3-x1))*(xval3-x1)/Math.abs(xval3-x1)+ k*q2*scale2/((xval3-x2)*(xval3-x2))*(xval3-x2)/Math.abs(xval3-x2)");
    tempElement.setProperty("color","ORANGE");
    tempElement.setProperty("stroke","2");
    tempElement.setProperty("visible","showgraph");
    tempElement.setProperty("enabled","false");
    rightgraph= (org.opensourcephysics.displayejs.InteractivePoligon) tempElement.getObject();
    tempElement= addElement(new ControlAnalyticCurve(),"leftVgraph");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","plottingPanel");
    tempElement.setProperty("points","200");
    tempElement.setProperty("min","-6.0");
    tempElement.setProperty("max","plot1max");
    tempElement.setProperty("variable","xval");
    tempElement.setProperty("functionx","xval");
    // sqrt(r*r) equals |r|, so each term is k*q/|r|. For example, with k*q1 = 900 and x1 = 0, the
    // value at xval = 3 or xval = -3 is 300. At zero distance the term becomes infinite, or NaN
    // when that charge is zero.
    tempElement.setProperty("functiony","k*q1/(Math.sqrt((xval-x1)*(xval-x1)))+ k*q2*scale2/(Math.sqrt((xval-x2)*(xval-x2)))");
    // The colour is given as red, green and blue components, dark green, which keeps potential
    // curves apart from the orange field curves.
    tempElement.setProperty("color","0,128,0");
    tempElement.setProperty("stroke","2");
    tempElement.setProperty("visible","showVgraph");
    tempElement.setProperty("enabled","false");
    leftVgraph= (org.opensourcephysics.displayejs.InteractivePoligon) tempElement.getObject();
    tempElement= addElement(new ControlAnalyticCurve(),"middleVgraph");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","plottingPanel");
    tempElement.setProperty("points","200");
    // Same split as the field curves: a model-computed start and plot2max as the end, with
    // visibility tied to showmidVgraph.
    tempElement.setProperty("min","%_model._method_for_middleVgraph_min()%");
    tempElement.setProperty("max","plot2max");
    tempElement.setProperty("variable","xval2");
    tempElement.setProperty("functionx","xval2");
    tempElement.setProperty("functiony","k*q1/(Math.sqrt((xval2-x1)*(xval2-x1))) + k*q2*scale2/(Math.sqrt((xval2-x2)*(xval2-x2)))");
    tempElement.setProperty("color","0,128,0");
    tempElement.setProperty("stroke","2");
    tempElement.setProperty("visible","showmidVgraph");
    tempElement.setProperty("enabled","false");
    middleVgraph= (org.opensourcephysics.displayejs.InteractivePoligon) tempElement.getObject();
    tempElement= addElement(new ControlAnalyticCurve(),"rightVgraph");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","plottingPanel");
    tempElement.setProperty("points","200");
    // Right potential section, from a model-computed start to x = 6, shown while showVgraph is
    // true.
    tempElement.setProperty("min","%_model._method_for_rightVgraph_min()%");
    tempElement.setProperty("max","6.0");
    tempElement.setProperty("variable","xval3");
    tempElement.setProperty("functionx","xval3");
    tempElement.setProperty("functiony","k*q1/(Math.sqrt((xval3-x1)*(xval3-x1)))+ k*q2*scale2/(Math.sqrt((xval3-x2)*(xval3-x2)))");
    tempElement.setProperty("color","0,128,0");
    tempElement.setProperty("stroke","2");
    tempElement.setProperty("visible","showVgraph");
    tempElement.setProperty("enabled","false");
    rightVgraph= (org.opensourcephysics.displayejs.InteractivePoligon) tempElement.getObject();
    // The test charge is drawn smaller than the sources (0.2 by 107) in fixed red. Dragging it
    // calls the model method that updates xtest.
    tempElement= addElement(new ControlParticle(),"particletest");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","plottingPanel");
    tempElement.setProperty("x","xtest");
    tempElement.setProperty("y","zeroval");
    tempElement.setProperty("sizex","0.2");
    tempElement.setProperty("sizey","107.0");
    tempElement.setProperty("enabled","true");
    tempElement.setProperty("dragaction","_model._method_for_particletest_dragaction()");
    tempElement.setProperty("color","RED");
    particletest= (org.opensourcephysics.displayejs.InteractiveParticle) tempElement.getObject();
    // The arrow starts at (xtest, 12) and its horizontal length is E1 times scalex 0.01. For
    // example, E1 = 500 gives a 5-unit arrow pointing right, and a negative E1 points left. sizey
    // 0 keeps it horizontal, and disabled means it cannot be dragged.
    tempElement= addElement(new ControlArrow(),"vector1");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","plottingPanel");
    tempElement.setProperty("x","xtest");
    tempElement.setProperty("y","12.0");
    tempElement.setProperty("sizex","E1");
    tempElement.setProperty("sizey","0.0");
    tempElement.setProperty("scalex","0.01");
    tempElement.setProperty("scaley","0.01");
    tempElement.setProperty("enabledSecondary","false");
    tempElement.setProperty("enabled","false");
    tempElement.setProperty("style","ARROW");
    tempElement.setProperty("color","MAGENTA");
    tempElement.setProperty("secondaryColor","MAGENTA");
    tempElement.setProperty("stroke","2");
    vector1= (org.opensourcephysics.displayejs.InteractiveArrow) tempElement.getObject();
    // Drawn at y = -12 rather than 12, so it does not lie on top of vector1 when both fields point
    // the same way. It is hidden with the second particle.
    tempElement= addElement(new ControlArrow(),"vector2");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","plottingPanel");
    tempElement.setProperty("x","xtest");
    tempElement.setProperty("y","-12.0");
    tempElement.setProperty("sizex","E2");
    tempElement.setProperty("sizey","0.0");
    tempElement.setProperty("scalex","0.01");
    tempElement.setProperty("scaley","0.01");
    tempElement.setProperty("visible","show2");
    tempElement.setProperty("enabledSecondary","false");
    tempElement.setProperty("enabled","false");
    tempElement.setProperty("style","ARROW");
    tempElement.setProperty("color","CYAN");
    tempElement.setProperty("secondaryColor","CYAN");
    tempElement.setProperty("stroke","2");
    vector2= (org.opensourcephysics.displayejs.InteractiveArrow) tempElement.getObject();
    // The south panel reads grid:4,3,3,3 as four rows, three columns and 3-pixel gaps. The twelve
    // fields added next fill it row by row in adding order: headers; particle-1 label, E1, V1;
    // particle-2 label, E2, V2; net label, Enet, Vnet. Reordering the additions moves the cells.
    tempElement= addElement(new ControlPanel(),"Table");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("position","south");
    tempElement.setProperty("parent","MainWindow");
    tempElement.setProperty("layout","grid:4,3,3,3");
    tempElement.setProperty("size",_simulation.translateString("View.Table.size","300,120"));
    tempElement.setProperty("border","50");
    tempElement.setProperty("borderType","MATTE");
    tempElement.setProperty("borderColor","CYAN");
    Table= (javax.swing.JPanel) tempElement.getObject();
    tempElement= addElement(new ControlTextField(),"tf1");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","Table");
    tempElement.setProperty("value",_simulation.translateString("View.tf1.value","\"At the test charge location\""));
    // Header and caption cells are non-editable, so they only display text.
    tempElement.setProperty("editable","false");
    tempElement.setProperty("size",_simulation.translateString("View.tf1.size","200,40"));
    tempElement.setProperty("font","Dialog,BOLD,18");
    tf1= (javax.swing.JTextField) tempElement.getObject();
    tempElement= addElement(new ControlTextField(),"units");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","Table");
    tempElement.setProperty("value",_simulation.translateString("View.units.value","units are N/C (+ = right)"));
    tempElement.setProperty("editable","false");
    tempElement.setProperty("font","Dialog,BOLD,18");
    units= (javax.swing.JTextField) tempElement.getObject();
    tempElement= addElement(new ControlTextField(),"units2");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","Table");
    tempElement.setProperty("value",_simulation.translateString("View.units2.value","units are volts"));
    tempElement.setProperty("editable","false");
    tempElement.setProperty("font","Dialog,BOLD,18");
    units2= (javax.swing.JTextField) tempElement.getObject();
    tempElement= addElement(new ControlTextField(),"vec1");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","Table");
    tempElement.setProperty("value",_simulation.translateString("View.vec1.value","From charged particle 1"));
    tempElement.setProperty("editable","false");
    tempElement.setProperty("foreground","MAGENTA");
    tempElement.setProperty("font","Dialog,BOLD,18");
    vec1= (javax.swing.JTextField) tempElement.getObject();
    // The parsed number field displays E1 with the pattern "0.##", showing at most two decimals.
    // For example, 123.456 appears as "E1 = 123.46". Editable false means the user cannot write E1
    // back through it.
    tempElement= addElement(new ControlParsedNumberField(),"Field_1");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","Table");
    tempElement.setProperty("variable","E1");
    tempElement.setProperty("format",_simulation.translateString("View.Field_1.format","E1 = 0.##"));
    tempElement.setProperty("editable","false");
    tempElement.setProperty("foreground","MAGENTA");
    tempElement.setProperty("font","Dialog,BOLD,18");
    Field_1= (javax.swing.JTextField) tempElement.getObject();
    tempElement= addElement(new ControlParsedNumberField(),"Potential_1");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","Table");
    tempElement.setProperty("variable","V1");
    tempElement.setProperty("format",_simulation.translateString("View.Potential_1.format","V1 = 0.##"));
    tempElement.setProperty("editable","false");
    tempElement.setProperty("foreground","MAGENTA");
    tempElement.setProperty("font","Dialog,BOLD,18");
    Potential_1= (javax.swing.JTextField) tempElement.getObject();
    tempElement= addElement(new ControlTextField(),"vec2");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","Table");
    tempElement.setProperty("value",_simulation.translateString("View.vec2.value","From charged particle 2"));
    tempElement.setProperty("editable","false");
    tempElement.setProperty("foreground","CYAN");
    tempElement.setProperty("font","Dialog,BOLD,18");
    vec2= (javax.swing.JTextField) tempElement.getObject();
    tempElement= addElement(new ControlParsedNumberField(),"Field2");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","Table");
    tempElement.setProperty("variable","E2");
    tempElement.setProperty("format",_simulation.translateString("View.Field2.format","E2 = 0.##"));
    tempElement.setProperty("editable","false");
    tempElement.setProperty("foreground","CYAN");
    tempElement.setProperty("font","Dialog,BOLD,18");
    Field2= (javax.swing.JTextField) tempElement.getObject();
    tempElement= addElement(new ControlParsedNumberField(),"Potential2");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","Table");
    tempElement.setProperty("variable","V2");
    tempElement.setProperty("format",_simulation.translateString("View.Potential2.format","V2 = 0.##"));
    tempElement.setProperty("editable","false");
    tempElement.setProperty("foreground","CYAN");
    tempElement.setProperty("font","Dialog,BOLD,18");
    Potential2= (javax.swing.JTextField) tempElement.getObject();
    tempElement= addElement(new ControlTextField(),"vec3");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","Table");
    tempElement.setProperty("value",_simulation.translateString("View.vec3.value","Net field and potential"));
    tempElement.setProperty("editable","false");
    tempElement.setProperty("font","Dialog,BOLD,18");
    vec3= (javax.swing.JTextField) tempElement.getObject();
    tempElement= addElement(new ControlParsedNumberField(),"Fieldnet");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","Table");
    tempElement.setProperty("variable","Enet");
    tempElement.setProperty("format",_simulation.translateString("View.Fieldnet.format","Enet = 0.##"));
    tempElement.setProperty("editable","false");
    tempElement.setProperty("font","Dialog,BOLD,18");
    Fieldnet= (javax.swing.JTextField) tempElement.getObject();
    tempElement= addElement(new ControlParsedNumberField(),"Potentialnet");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","Table");
    tempElement.setProperty("variable","Vnet");
    tempElement.setProperty("format",_simulation.translateString("View.Potentialnet.format","Vnet = 0.##"));
    tempElement.setProperty("editable","false");
    tempElement.setProperty("font","Dialog,BOLD,18");
    Potentialnet= (javax.swing.JTextField) tempElement.getObject();
    // A separate top-level frame, with no parent, whose visibility follows helpFlag. Closing it
    // calls a model method, so the model can clear helpFlag and keep the frame and the flag in
    // step.
    tempElement= addElement(new ControlFrame(),"helpBox");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("waitForReset","true");
    tempElement.setProperty("title",_simulation.translateString("View.helpBox.title","Help"));
    tempElement.setProperty("layout","grid:0,1,0,0");
    tempElement.setProperty("visible","helpFlag");
    tempElement.setProperty("onClosing","_model._method_for_helpBox_onClosing()");
    tempElement.setProperty("location","0,0");
    tempElement.setProperty("size",_simulation.translateString("View.helpBox.size","\"785,210\""));
    helpBox= (java.awt.Component) tempElement.getObject();
    // Each help sentence is a non-editable text field in the help frame's one-column grid, so the
    // lines appear in the order they are added.
    tempElement= addElement(new ControlTextField(),"line1");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","helpBox");
    tempElement.setProperty("value",_simulation.translateString("View.line1.value","Click and drag the test charge (the small red circle) left or right to sample the field at different locations."));
    tempElement.setProperty("editable","false");
    tempElement.setProperty("font","Dialog,BOLD,16");
    line1= (javax.swing.JTextField) tempElement.getObject();
    tempElement= addElement(new ControlTextField(),"line2");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","helpBox");
    tempElement.setProperty("value",_simulation.translateString("View.line2.value","Red indicates a positive charge, while blue indicates a negative charge."));
    tempElement.setProperty("editable","false");
    tempElement.setProperty("font","Dialog,BOLD,16");
    line2= (javax.swing.JTextField) tempElement.getObject();
    tempElement= addElement(new ControlTextField(),"line2a");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","helpBox");
    tempElement.setProperty("value",_simulation.translateString("View.line2a.value","The magenta arrow is the field from particle 1, the light blue arrow is the field from particle 2."));
    tempElement.setProperty("editable","false");
    tempElement.setProperty("font","Dialog,BOLD,16");
    line2a= (javax.swing.JTextField) tempElement.getObject();
    tempElement= addElement(new ControlTextField(),"line3");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","helpBox");
    tempElement.setProperty("value",_simulation.translateString("View.line3.value","Use the sliders, in the menu at the right, to set the location of the charged particles and their charges."));
    tempElement.setProperty("editable","false");
    tempElement.setProperty("font","Dialog,BOLD,16");
    line3= (javax.swing.JTextField) tempElement.getObject();
    tempElement= addElement(new ControlTextField(),"line4");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","helpBox");
    tempElement.setProperty("value",_simulation.translateString("View.line4.value","Use the checkboxes at the top right to turn on or off the second charge, and to show or hide the graph."));
    tempElement.setProperty("editable","false");
    tempElement.setProperty("font","Dialog,BOLD,16");
    line4= (javax.swing.JTextField) tempElement.getObject();
    tempElement= addElement(new ControlTextField(),"line5");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","helpBox");
    tempElement.setProperty("value",_simulation.translateString("View.line5.value","\"You can completely reset the simulation using the Reset Simulation button.\""));
    tempElement.setProperty("editable","false");
    tempElement.setProperty("font","Dialog,BOLD,16");
    line5= (javax.swing.JTextField) tempElement.getObject();
    tempElement= addElement(new ControlTextField(),"line6");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","helpBox");
    tempElement.setProperty("value",_simulation.translateString("View.line6.value","If you click in the graph area, you can read the coordinates in the yellow box at the bottom left."));
    tempElement.setProperty("editable","false");
    tempElement.setProperty("font","Dialog,BOLD,16");
    line6= (javax.swing.JTextField) tempElement.getObject();
    tempElement= addElement(new ControlTextField(),"line7");
    tempElement.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    tempElement.setProperty("parent","helpBox");
    tempElement.setProperty("value",_simulation.translateString("View.line7.value","The electric fields from the two particles, and the net field, are shown in the table at the bottom."));
    tempElement.setProperty("editable","false");
    tempElement.setProperty("font","Dialog,BOLD,16");
    line7= (javax.swing.JTextField) tempElement.getObject();
  }

  /**
   * Restores every property that was set from a literal or translated string in createControl.
   * Properties bound to model variables or expressions (positions, visibility, variables, curve
   * limits, button text) are not touched because they follow the model. The method then re-enables
   * every flag and finally calls the superclass reset.
   */
  public void reset() {
    getElement("MainWindow").setProperty("title",_simulation.translateString("View.MainWindow.title","\"Electric Field and Potential in One Dimension\""));
    getElement("MainWindow").setProperty("visible","true");
    getElement("RightPanel");
    getElement("ButtonsPanel").setProperty("size",_simulation.translateString("View.ButtonsPanel.size","200,420"));
    // The checkboxes go back to unchecked, as at creation.
    getElement("showparticle2").setProperty("selected","false");
    getElement("showparticle2").setProperty("text",_simulation.translateString("View.showparticle2.text","Use two charged particles"));
    getElement("showGraph").setProperty("selected","false");
    getElement("showGraph").setProperty("text",_simulation.translateString("View.showGraph.text","Show graph of the field"));
    getElement("showGraph2").setProperty("selected","false");
    getElement("showGraph2").setProperty("text",_simulation.translateString("View.showGraph2.text","Show graph of the potential"));
    // The slider range is reapplied so both sliders again run from -30 to 30.
    getElement("charge1").setProperty("minimum","-30.0");
    getElement("charge1").setProperty("maximum","30.0");
    getElement("charge1").setProperty("format",_simulation.translateString("View.charge1.format","Charge on particle 1 (in nC) = 0.#"));
    getElement("charge1").setProperty("orientation","HORIZONTAL");
    getElement("charge2").setProperty("minimum","-30.0");
    getElement("charge2").setProperty("maximum","30.0");
    getElement("charge2").setProperty("format",_simulation.translateString("View.charge2.format","Charge on particle 2 (in nC) = 0.#"));
    getElement("charge2").setProperty("orientation","HORIZONTAL");
    getElement("reset").setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation"));
    getElement("reset").setProperty("background","BLACK");
    getElement("reset").setProperty("foreground","RED");
    getElement("reset").setProperty("font","Dialog,BOLD,16");
    getElement("instructions").setProperty("background","BLUE");
    getElement("instructions").setProperty("foreground","YELLOW");
    getElement("instructions").setProperty("font","Dialog,BOLD,16");
    getElement("plottingPanel").setProperty("autoscaleX","false");
    getElement("plottingPanel").setProperty("autoscaleY","false");
    // The fixed y range is restored together with autoscale off, matching createControl.
    getElement("plottingPanel").setProperty("minimumY","-2000.0");
    getElement("plottingPanel").setProperty("maximumY","2000.0");
    getElement("plottingPanel").setProperty("square","false");
    getElement("plottingPanel").setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Electric Field and Potential in One Dimension\""));
    getElement("plottingPanel").setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","Position (m)"));
    getElement("plottingPanel").setProperty("majorTicksX","true");
    getElement("plottingPanel").setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"Electric Field (N/C) and Electric Potential (V)\""));
    getElement("plottingPanel").setProperty("majorTicksY","true");
    getElement("particle1").setProperty("sizex","0.3");
    getElement("particle1").setProperty("sizey","160.0");
    getElement("particle1").setProperty("enabled","true");
    getElement("particle2").setProperty("sizex","0.3");
    getElement("particle2").setProperty("sizey","160.0");
    getElement("particle2").setProperty("enabled","true");
    getElement("label1").setProperty("y","-150");
    getElement("label1").setProperty("enabled","false");
    getElement("label1").setProperty("text",_simulation.translateString("View.label1.text","1"));
    getElement("label2").setProperty("y","-150");
    getElement("label2").setProperty("enabled","false");
    getElement("label2").setProperty("text",_simulation.translateString("View.label2.text","2"));
    // For each curve, sample count, fixed limits, variable name and formula are reapplied. Limits
    // bound to plot1max, plot2max or model methods are left to follow the model.
    getElement("leftgraph").setProperty("points","200");
    getElement("leftgraph").setProperty("min","-6.0");
    getElement("leftgraph").setProperty("variable","xval");
    getElement("leftgraph").setProperty("functionx","xval");
    getElement("leftgraph").setProperty("functiony","k*q1/((xval-x1)*(xval-x1))*(xval-x1)/Math.abs(xval-x1)+ k*q2*scale2/((xval-x2)*(xval-x2))*(xval-x2)/Math.abs(xval-x2)");
    getElement("leftgraph").setProperty("color","ORANGE");
    getElement("leftgraph").setProperty("stroke","2");
    getElement("leftgraph").setProperty("enabled","false");
    getElement("middlegraph").setProperty("points","200");
    getElement("middlegraph").setProperty("variable","xval2");
    getElement("middlegraph").setProperty("functionx","xval2");
    getElement("middlegraph").setProperty("functiony","k*q1/((xval2-x1)*(xval2-x1))*(xval2-x1)/Math.abs(xval2-x1) + k*q2*scale2/((xval2-x2)*(xval2-x2))*(xval2-x2)/Math.abs(xval2-x2)");
    getElement("middlegraph").setProperty("color","ORANGE");
    getElement("middlegraph").setProperty("stroke","2");
    getElement("middlegraph").setProperty("enabled","false");
    getElement("rightgraph").setProperty("points","200");
    getElement("rightgraph").setProperty("max","6.0");
    getElement("rightgraph").setProperty("variable","xval3");
    getElement("rightgraph").setProperty("functionx","xval3");
    getElement("rightgraph").setProperty("functiony","k*q1/((xval3-x1)*(xval3-x1))*(xval3-x1)/Math.abs(xval3-x1)+ k*q2*scale2/((xval3-x2)*(xval3-x2))*(xval3-x2)/Math.abs(xval3-x2)");
    getElement("rightgraph").setProperty("color","ORANGE");
    getElement("rightgraph").setProperty("stroke","2");
    getElement("rightgraph").setProperty("enabled","false");
    getElement("leftVgraph").setProperty("points","200");
    getElement("leftVgraph").setProperty("min","-6.0");
    getElement("leftVgraph").setProperty("variable","xval");
    getElement("leftVgraph").setProperty("functionx","xval");
    getElement("leftVgraph").setProperty("functiony","k*q1/(Math.sqrt((xval-x1)*(xval-x1)))+ k*q2*scale2/(Math.sqrt((xval-x2)*(xval-x2)))");
    getElement("leftVgraph").setProperty("color","0,128,0");
    getElement("leftVgraph").setProperty("stroke","2");
    getElement("leftVgraph").setProperty("enabled","false");
    getElement("middleVgraph").setProperty("points","200");
    getElement("middleVgraph").setProperty("variable","xval2");
    getElement("middleVgraph").setProperty("functionx","xval2");
    getElement("middleVgraph").setProperty("functiony","k*q1/(Math.sqrt((xval2-x1)*(xval2-x1))) + k*q2*scale2/(Math.sqrt((xval2-x2)*(xval2-x2)))");
    getElement("middleVgraph").setProperty("color","0,128,0");
    getElement("middleVgraph").setProperty("stroke","2");
    getElement("middleVgraph").setProperty("enabled","false");
    getElement("rightVgraph").setProperty("points","200");
    getElement("rightVgraph").setProperty("max","6.0");
    getElement("rightVgraph").setProperty("variable","xval3");
    getElement("rightVgraph").setProperty("functionx","xval3");
    getElement("rightVgraph").setProperty("functiony","k*q1/(Math.sqrt((xval3-x1)*(xval3-x1)))+ k*q2*scale2/(Math.sqrt((xval3-x2)*(xval3-x2)))");
    getElement("rightVgraph").setProperty("color","0,128,0");
    getElement("rightVgraph").setProperty("stroke","2");
    getElement("rightVgraph").setProperty("enabled","false");
    getElement("particletest").setProperty("sizex","0.2");
    getElement("particletest").setProperty("sizey","107.0");
    getElement("particletest").setProperty("enabled","true");
    getElement("particletest").setProperty("color","RED");
    // The arrow offsets, scale and colours are restored; the bound x and sizex keep following
    // xtest, E1 and E2.
    getElement("vector1").setProperty("y","12.0");
    getElement("vector1").setProperty("sizey","0.0");
    getElement("vector1").setProperty("scalex","0.01");
    getElement("vector1").setProperty("scaley","0.01");
    getElement("vector1").setProperty("enabledSecondary","false");
    getElement("vector1").setProperty("enabled","false");
    getElement("vector1").setProperty("style","ARROW");
    getElement("vector1").setProperty("color","MAGENTA");
    getElement("vector1").setProperty("secondaryColor","MAGENTA");
    getElement("vector1").setProperty("stroke","2");
    getElement("vector2").setProperty("y","-12.0");
    getElement("vector2").setProperty("sizey","0.0");
    getElement("vector2").setProperty("scalex","0.01");
    getElement("vector2").setProperty("scaley","0.01");
    getElement("vector2").setProperty("enabledSecondary","false");
    getElement("vector2").setProperty("enabled","false");
    getElement("vector2").setProperty("style","ARROW");
    getElement("vector2").setProperty("color","CYAN");
    getElement("vector2").setProperty("secondaryColor","CYAN");
    getElement("vector2").setProperty("stroke","2");
    // Table layout-related size and border properties are restored; the layout itself is not
    // reapplied.
    getElement("Table").setProperty("size",_simulation.translateString("View.Table.size","300,120"));
    getElement("Table").setProperty("border","50");
    getElement("Table").setProperty("borderType","MATTE");
    getElement("Table").setProperty("borderColor","CYAN");
    getElement("tf1").setProperty("value",_simulation.translateString("View.tf1.value","\"At the test charge location\""));
    getElement("tf1").setProperty("editable","false");
    getElement("tf1").setProperty("size",_simulation.translateString("View.tf1.size","200,40"));
    getElement("tf1").setProperty("font","Dialog,BOLD,18");
    getElement("units").setProperty("value",_simulation.translateString("View.units.value","units are N/C (+ = right)"));
    getElement("units").setProperty("editable","false");
    getElement("units").setProperty("font","Dialog,BOLD,18");
    getElement("units2").setProperty("value",_simulation.translateString("View.units2.value","units are volts"));
    getElement("units2").setProperty("editable","false");
    getElement("units2").setProperty("font","Dialog,BOLD,18");
    getElement("vec1").setProperty("value",_simulation.translateString("View.vec1.value","From charged particle 1"));
    getElement("vec1").setProperty("editable","false");
    getElement("vec1").setProperty("foreground","MAGENTA");
    getElement("vec1").setProperty("font","Dialog,BOLD,18");
    // Only the format and style of the number fields are restored; their bound variables keep
    // updating the shown values.
    getElement("Field_1").setProperty("format",_simulation.translateString("View.Field_1.format","E1 = 0.##"));
    getElement("Field_1").setProperty("editable","false");
    getElement("Field_1").setProperty("foreground","MAGENTA");
    getElement("Field_1").setProperty("font","Dialog,BOLD,18");
    getElement("Potential_1").setProperty("format",_simulation.translateString("View.Potential_1.format","V1 = 0.##"));
    getElement("Potential_1").setProperty("editable","false");
    getElement("Potential_1").setProperty("foreground","MAGENTA");
    getElement("Potential_1").setProperty("font","Dialog,BOLD,18");
    getElement("vec2").setProperty("value",_simulation.translateString("View.vec2.value","From charged particle 2"));
    getElement("vec2").setProperty("editable","false");
    getElement("vec2").setProperty("foreground","CYAN");
    getElement("vec2").setProperty("font","Dialog,BOLD,18");
    getElement("Field2").setProperty("format",_simulation.translateString("View.Field2.format","E2 = 0.##"));
    getElement("Field2").setProperty("editable","false");
    getElement("Field2").setProperty("foreground","CYAN");
    getElement("Field2").setProperty("font","Dialog,BOLD,18");
    getElement("Potential2").setProperty("format",_simulation.translateString("View.Potential2.format","V2 = 0.##"));
    getElement("Potential2").setProperty("editable","false");
    getElement("Potential2").setProperty("foreground","CYAN");
    getElement("Potential2").setProperty("font","Dialog,BOLD,18");
    getElement("vec3").setProperty("value",_simulation.translateString("View.vec3.value","Net field and potential"));
    getElement("vec3").setProperty("editable","false");
    getElement("vec3").setProperty("font","Dialog,BOLD,18");
    getElement("Fieldnet").setProperty("format",_simulation.translateString("View.Fieldnet.format","Enet = 0.##"));
    getElement("Fieldnet").setProperty("editable","false");
    getElement("Fieldnet").setProperty("font","Dialog,BOLD,18");
    getElement("Potentialnet").setProperty("format",_simulation.translateString("View.Potentialnet.format","Vnet = 0.##"));
    getElement("Potentialnet").setProperty("editable","false");
    getElement("Potentialnet").setProperty("font","Dialog,BOLD,18");
    // Help frame title only; its visibility stays bound to helpFlag.
    getElement("helpBox").setProperty("title",_simulation.translateString("View.helpBox.title","Help"));
    getElement("line1").setProperty("value",_simulation.translateString("View.line1.value","Click and drag the test charge (the small red circle) left or right to sample the field at different locations."));
    getElement("line1").setProperty("editable","false");
    getElement("line1").setProperty("font","Dialog,BOLD,16");
    getElement("line2").setProperty("value",_simulation.translateString("View.line2.value","Red indicates a positive charge, while blue indicates a negative charge."));
    getElement("line2").setProperty("editable","false");
    getElement("line2").setProperty("font","Dialog,BOLD,16");
    getElement("line2a").setProperty("value",_simulation.translateString("View.line2a.value","The magenta arrow is the field from particle 1, the light blue arrow is the field from particle 2."));
    getElement("line2a").setProperty("editable","false");
    getElement("line2a").setProperty("font","Dialog,BOLD,16");
    getElement("line3").setProperty("value",_simulation.translateString("View.line3.value","Use the sliders, in the menu at the right, to set the location of the charged particles and their charges."));
    getElement("line3").setProperty("editable","false");
    getElement("line3").setProperty("font","Dialog,BOLD,16");
    getElement("line4").setProperty("value",_simulation.translateString("View.line4.value","Use the checkboxes at the top right to turn on or off the second charge, and to show or hide the graph."));
    getElement("line4").setProperty("editable","false");
    getElement("line4").setProperty("font","Dialog,BOLD,16");
    getElement("line5").setProperty("value",_simulation.translateString("View.line5.value","\"You can completely reset the simulation using the Reset Simulation button.\""));
    getElement("line5").setProperty("editable","false");
    getElement("line5").setProperty("font","Dialog,BOLD,16");
    getElement("line6").setProperty("value",_simulation.translateString("View.line6.value","If you click in the graph area, you can read the coordinates in the yellow box at the bottom left."));
    getElement("line6").setProperty("editable","false");
    getElement("line6").setProperty("font","Dialog,BOLD,16");
    getElement("line7").setProperty("value",_simulation.translateString("View.line7.value","The electric fields from the two particles, and the net field, are shown in the table at the bottom."));
    getElement("line7").setProperty("editable","false");
    getElement("line7").setProperty("font","Dialog,BOLD,16");
    // Every flag goes back to true, so the next propagateValues writes all variables, including
    // any that blockVariable had held back.
    __k_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __xtest_canBeChanged__ = true;
    __q1_canBeChanged__ = true;
    __q2_canBeChanged__ = true;
    __qtest_canBeChanged__ = true;
    __E1_canBeChanged__ = true;
    __V1_canBeChanged__ = true;
    __E2_canBeChanged__ = true;
    __V2_canBeChanged__ = true;
    __Enet_canBeChanged__ = true;
    __Vnet_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __show2_canBeChanged__ = true;
    __showgraph_canBeChanged__ = true;
    __showVgraph_canBeChanged__ = true;
    __helpLabel_canBeChanged__ = true;
    __helpFlag_canBeChanged__ = true;
    __zeroval_canBeChanged__ = true;
    __scale2_canBeChanged__ = true;
    __plot2max_canBeChanged__ = true;
    __plot1max_canBeChanged__ = true;
    __showmidgraph_canBeChanged__ = true;
    __showmidVgraph_canBeChanged__ = true;
    __redness_canBeChanged__ = true;
    __greenness_canBeChanged__ = true;
    __blueness_canBeChanged__ = true;
    __colorball1_canBeChanged__ = true;
    __colorball2_canBeChanged__ = true;
    // The superclass reset runs last, after the properties and flags are back in their initial
    // state.
    super.reset();
  }

}
