/*
 * Starts the program with its command-line options and in other hosts, then checks the outcome. It
 * covers the look and feel and window decoration, the screen chosen by the screen property, the
 * model pane inside a caller's frame, the description window and its pages, and capture by an
 * applet panel. Several tests call start more than once, and each call builds a new model and
 * view.
 */
package EP.EP_chapter17.EField_and_Potential_1D_v2_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.colos.ejs.library.LauncherApplet;
import org.junit.Test;

/** Start options, the embedded pane, the description pages and applet mode. */
public class StartOptionsTest extends ProgramFixture {
  @Test
  public void lookAndFeelOptionSetsTheNamedLookAndFeel() throws Exception {
    LookAndFeel before = UIManager.getLookAndFeel();
    try {
      // The short name nimbus selects Nimbus, whose buttons get Synth UI classes;
      // -_doNotDecorateWindows leaves frames undecorated.
      start("-_lookAndFeel", "nimbus", "-_doNotDecorateWindows", "-_noDescription");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertTrue(view.showparticle2.getUI().getClass().getName().contains("Synth"));
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      // An unknown name leaves the current look and feel in place, while -_decorateWindows turns
      // decoration on.
      start("-_decorateWindows", "-_lookAndFeel", "NoSuchLook", "-_noDescription");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
      start("-_lookAndFeel", MetalLookAndFeel.class.getName(), "-_noDescription");
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      // -_lookAndFeel as the last argument, with no value, changes nothing, and the program still
      // starts with its usual values.
      start("-_noDescription", "-_lookAndFeel");
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertTrue(view.MainWindow.isShowing());
      assertEquals("E1 = 45, V1 = 90, E2 = 0, V2 = 0, Enet = 45, Vnet = 90", table());
    } finally {
      // The look and feel and the decoration flag are JVM-wide, so they are put back for the tests
      // that follow.
      UIManager.setLookAndFeel(before);
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

  @Test
  public void screenPropertyOpensTheWindowsOnThatScreen() throws Exception {
    // Xvfb runs an X server with two screens, and -displayfd 1 makes it write its display number
    // to standard output, which the next line reads. The child gets that display and -Dscreen=1,
    // then prints the index of the screen its main window is on.
    Process xvfb = new ProcessBuilder("Xvfb", "-displayfd", "1", "-screen", "0", "640x480x24", "-screen", "1", "800x600x24").start();
    try {
      String display = ":" + new BufferedReader(new InputStreamReader(xvfb.getInputStream())).readLine().trim();
      Process program = child(Map.of("DISPLAY", display), "-Dscreen=1", ChildProgram.class.getName(), "screen");
      assertTrue(program.waitFor(60, TimeUnit.SECONDS));
      assertEquals("1", new String(program.getInputStream().readAllBytes()).trim());
    } finally {
      xvfb.destroy();
    }
    // Screen 7, which has no device here, must fall back to the default screen. The property is
    // cleared in finally so later starts are not moved.
    System.setProperty("screen", "7");
    try {
      start("-_noDescription");
    } finally {
      System.clearProperty("screen");
    }
    assertEquals(GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice(), showingFrame(MAIN_TITLE).getGraphicsConfiguration().getDevice());
  }

  /**
   * Lists every component below the container, at any depth and depth first, leaving the container
   * itself out.
   */
  static List<Component> components(Container container) {
    List<Component> all = new ArrayList<>();
    for (Component component : container.getComponents()) {
      all.add(component);
      if (component instanceof Container) all.addAll(components((Container) component));
    }
    return all;
  }

  @Test
  public void modelPaneWorksInTheCallersFrame() throws Exception {
    JFrame own = new JFrame("Own frame");
    // The pane is built for the caller's frame, so no window with the program's title opens.
    // Clicking its particle 2 box must still update its own text fields to E2 = 22.5 and Enet =
    // 67.5.
    JComponent pane = EField_and_Potential_1D_v2.getModelPane(new String[] {"-_noDescription"}, own);
    onEdt(() -> {
      own.add(pane);
      own.pack();
      own.setVisible(true);
    });
    assertNull(showingFrame(MAIN_TITLE));
    for (Component component : components(pane)) {
      if (component instanceof AbstractButton && "Use two charged particles".equals(((AbstractButton) component).getText())) onEdt(((AbstractButton) component)::doClick);
    }
    List<String> texts = new ArrayList<>();
    for (Component component : components(pane)) if (component instanceof JTextField) texts.add(((JTextField) component).getText());
    assertTrue(texts.toString(), texts.contains("E2 = 22.5") && texts.contains("Enet = 67.5"));
  }

  @Test
  public void descriptionWindowShowsThePagesUnlessTurnedOff() throws Exception {
    start("-_noDescription");
    assertNull(showingFrame("Description"));
    // Without -_noDescription a Description window opens with one tab per page, sized to the first
    // page at 558 by 355.
    start();
    JFrame description = showingFrame("Description");
    assertNotNull(description);
    assertEquals(558, description.getWidth());
    assertEquals(355, description.getHeight());
    JTabbedPane tabs = (JTabbedPane) description.getContentPane().getComponent(0);
    assertEquals(2, tabs.getTabCount());
    assertEquals("Electric Field (1D)", tabs.getTitleAt(0));
    assertEquals("Activities", tabs.getTitleAt(1));
    JEditorPane page = (JEditorPane) ((JScrollPane) tabs.getComponentAt(1)).getViewport().getView();
    assertTrue(page.getText().contains("Drag the test charge"));
  }

  @Test
  public void appletModeCapturesTheMainWindow() {
    LauncherApplet applet = new LauncherApplet();
    // Given an applet panel, the model puts the main window's content, plot and table included,
    // inside that panel, and no main window shows.
    EField_and_Potential_1D_v2 model = new EField_and_Potential_1D_v2(null, null, null, applet, new String[] {"-_noDescription"}, true);
    assertTrue(SwingUtilities.isDescendingFrom(model._view.plottingPanel, applet));
    assertTrue(SwingUtilities.isDescendingFrom(model._view.Table, applet));
    assertNull(showingFrame(MAIN_TITLE));
  }
}
