package EP.EP_chapter17.EField_and_Potential_1D_v2_pkg;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowEvent;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * The program started by main in a JVM of its own, for the tests: "close" closes the main window
 * as its close box does; "screen" prints the number of the screen that the main window is on.
 */
public class ChildProgram {
  public static void main(String[] args) {
    // -_noDescription keeps the Description window from opening.
    EField_and_Potential_1D_v2.main(new String[] {"-_noDescription"});
    JFrame frame = ProgramFixture.showingFrame(ProgramFixture.MAIN_TITLE);
    // args[0] must be given; with none, this line throws.
    if (args[0].equals("screen")) {
      GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
      // Prints -1 when the window's device is not in the list. System.exit is needed because the
      // open window keeps the JVM running.
      System.out.println(Arrays.asList(screens).indexOf(frame.getGraphicsConfiguration().getDevice()));
      System.exit(0);
    }
    SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
  }
}
