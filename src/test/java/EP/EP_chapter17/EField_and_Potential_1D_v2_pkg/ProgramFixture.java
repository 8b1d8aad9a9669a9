package EP.EP_chapter17.EField_and_Potential_1D_v2_pkg;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.After;

/**
 * Starts the program as main does (_common_initialization, then the String[] constructor) and
 * drives its widgets on the event thread.
 */
abstract class ProgramFixture {
  static final String MAIN_TITLE = "Electric Field and Potential in One Dimension";
  EField_and_Potential_1D_v2 model;
  EField_and_Potential_1D_v2View view;

  void start(String... args) {
    // This follows the order main uses: the static setup runs before the model is built.
    EField_and_Potential_1D_v2._common_initialization(args);
    model = new EField_and_Potential_1D_v2(args);
    view = model._view;
  }

  @After
  public void closeWindows() throws Exception {
    // Disposing every window keeps a frame from one test from being found by showingFrame in the
    // next.
    onEdt(() -> {
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  static void onEdt(Runnable action) throws Exception {
    SwingUtilities.invokeAndWait(action);
  }

  static JFrame showingFrame(String title) {
    // Gives null when no showing frame has the title. A showing AWT Frame of that title would fail
    // the cast.
    for (Frame frame : Frame.getFrames()) {
      if (frame.isShowing() && title.equals(frame.getTitle())) return (JFrame) frame;
    }
    return null;
  }

  static String title(JComponent slider) {
    return ((TitledBorder) slider.getBorder()).getTitle();
  }

  /** The six values of the table: E1, V1, E2, V2, Enet, Vnet. */
  String table() {
    JTextField[] cells = {view.Field_1, view.Potential_1, view.Field2, view.Potential2, view.Fieldnet, view.Potentialnet};
    StringBuilder text = new StringBuilder();
    // Cells are joined with ", " and no separator before the first.
    for (JTextField cell : cells) text.append(text.length() == 0 ? "" : ", ").append(cell.getText());
    return text.toString();
  }

  /** Starts ChildProgram in a JVM of its own, with the environment given. */
  static Process child(Map<String, String> environment, String... arguments) throws Exception {
    // The child uses the same Java and class path as this JVM. Its stderr goes to the test output;
    // its stdout stays readable from the Process.
    List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path")));
    command.addAll(List.of(arguments));
    ProcessBuilder builder = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT);
    builder.environment().putAll(environment);
    return builder.start();
  }

  void mouse(int id, double x, double y) throws Exception {
    // Plot units are rounded to whole pixels, so positions come back within about a pixel.
    onEdt(() -> view.plottingPanel.dispatchEvent(new MouseEvent(view.plottingPanel, id, 0, InputEvent.BUTTON1_DOWN_MASK,
        (int) Math.round(view.plottingPanel.toPixX(x)), (int) Math.round(view.plottingPanel.toPixY(y)), 1, false, MouseEvent.BUTTON1)));
  }

  /** Drags with the mouse from one point of the plot to another, in the plot's units. */
  void drag(double fromX, double fromY, double toX, double toY) throws Exception {
    // The press must land on the element to be dragged. The midpoint adds one drag step before the
    // end point.
    mouse(MouseEvent.MOUSE_PRESSED, fromX, fromY);
    mouse(MouseEvent.MOUSE_DRAGGED, (fromX + toX) / 2, (fromY + toY) / 2);
    mouse(MouseEvent.MOUSE_DRAGGED, toX, toY);
    mouse(MouseEvent.MOUSE_RELEASED, toX, toY);
  }
}
