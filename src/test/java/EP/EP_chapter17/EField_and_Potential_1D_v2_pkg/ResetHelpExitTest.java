/*
 * Checks that reset brings back every start value and that the help button opens and hides a help
 * window and follows its close box. It also checks that a change in the main window keeps it in
 * front of help. Closing the main window must end the process, so that test runs in a JVM of its
 * own and the test JVM lives on.
 */
package EP.EP_chapter17.EField_and_Potential_1D_v2_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.WindowEvent;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

/** Reset, the help window, and closing the main window. */
public class ResetHelpExitTest extends ProgramFixture {
  @Before
  public void startProgram() {
    start("-_noDescription");
  }

  @Test
  public void resetBringsEveryValueBackToItsStart() throws Exception {
    // Every control is moved off its start first, so the reset has something to undo in each:
    // particle 2, both graphs, both charges and the test charge.
    onEdt(view.showparticle2::doClick);
    onEdt(view.showGraph::doClick);
    onEdt(view.showGraph2::doClick);
    onEdt(() -> view.charge1.setValue(view.charge1.getMinimum()));
    onEdt(() -> view.charge2.setValue(view.charge2.getMaximum()));
    drag(0, 0, 3, 0);
    assertEquals(3, model.xtest, 0.05);
    onEdt(view.reset::doClick);
    assertFalse(view.showparticle2.isSelected() || view.showGraph.isSelected() || view.showGraph2.isSelected());
    assertEquals("Charge on particle 1 (in nC) = 20", title(view.charge1));
    assertEquals("Charge on particle 2 (in nC) = -10", title(view.charge2));
    assertEquals(0, model.xtest, 0);
    assertFalse(view.particle2.visible || view.leftgraph.visible || view.middlegraph.visible || view.rightVgraph.visible);
    assertEquals("E1 = 45, V1 = 90, E2 = 0, V2 = 0, Enet = 45, Vnet = 90", table());
  }

  @Test
  public void showHelpOpensAndHidesTheHelpWindow() throws Exception {
    onEdt(view.instructions::doClick);
    JFrame help = showingFrame("Help");
    assertNotNull(help);
    assertEquals(785, help.getWidth());
    assertEquals(210, help.getHeight());
    assertEquals(8, help.getContentPane().getComponentCount());
    assertEquals("Hide Help", view.instructions.getText());
    onEdt(view.instructions::doClick);
    assertFalse(help.isShowing());
    assertEquals("Show Help", view.instructions.getText());
  }

  @Test
  public void aChangeInTheMainWindowLeavesItInFrontOfTheHelpWindow() throws Exception {
    onEdt(view.instructions::doClick);
    onEdt(showingFrame(MAIN_TITLE)::toFront);
    // Screen pixels are read with a Robot, so this needs a real display. With the main window
    // brought to front, the point must show the plot's white both before and after a graph is
    // turned on.
    Robot robot = new Robot();
    // A blank point of the plot that the help window would cover.
    Point blank = new Point((int) view.plottingPanel.toPixX(4), (int) view.plottingPanel.toPixY(1800));
    SwingUtilities.convertPointToScreen(blank, view.plottingPanel);
    // waitForIdle and the half-second delay let the windows finish painting before the pixel is
    // read.
    robot.waitForIdle();
    robot.delay(500);
    assertEquals(Color.WHITE, robot.getPixelColor(blank.x, blank.y));
    onEdt(view.showGraph::doClick);
    robot.waitForIdle();
    robot.delay(500);
    assertEquals(Color.WHITE, robot.getPixelColor(blank.x, blank.y));
  }

  @Test
  public void closingTheHelpWindowResetsTheButton() throws Exception {
    onEdt(view.instructions::doClick);
    JFrame help = showingFrame("Help");
    // Closing through WINDOW_CLOSING, as the close box does, must set the button back to Show
    // Help, and one more click shows the same window again.
    onEdt(() -> help.dispatchEvent(new WindowEvent(help, WindowEvent.WINDOW_CLOSING)));
    assertFalse(help.isShowing());
    assertEquals("Show Help", view.instructions.getText());
    onEdt(view.instructions::doClick);
    assertTrue(help.isShowing());
  }

  @Test
  public void closingTheMainWindowEndsTheProgram() throws Exception {
    Process program = child(Map.of(), ChildProgram.class.getName(), "close");
    try {
      assertTrue(program.waitFor(60, TimeUnit.SECONDS));
      assertEquals(0, program.exitValue());
    } finally {
      // destroyForcibly in finally ends a child that hangs, so it does not outlive the test.
      program.destroyForcibly();
    }
  }
}
