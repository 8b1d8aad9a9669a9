/*
 * Drives the main window through its widgets and mouse events on the event thread, then checks the
 * model's numbers, the six table cells and the drawn objects after each change. The start values
 * follow from the curve formulas below. With particle 1 at -2 and the test charge at 0, 180/2^2 =
 * 45 gives E1 and 180/2 = 90 gives V1.
 */
package EP.EP_chapter17.EField_and_Potential_1D_v2_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.displayejs.InteractivePoligon;

/** The main window: its controls, table and plot. */
public class MainWindowTest extends ProgramFixture {
  /**
   * These are the particle colours the tests expect for positive, negative and zero charge. They
   * are not Color.RED and Color.BLUE.
   */
  static final Color RED = new Color(250, 0, 0), BLUE = new Color(0, 0, 250), GREY = new Color(200, 200, 200);

  @Before
  public void startProgram() {
    // -_noDescription keeps the description window closed, so the main window is the only one
    // showing.
    start("-_noDescription");
  }

  @Test
  public void startShowsTheWindowWithTheModelsStartValues() {
    JFrame frame = showingFrame(MAIN_TITLE);
    assertNotNull(frame);
    assertEquals(743, frame.getWidth());
    assertEquals(574, frame.getHeight());
    assertEquals(7, view.ButtonsPanel.getComponentCount());
    assertEquals("Use two charged particles", view.showparticle2.getText());
    assertEquals("Show graph of the potential", view.showGraph2.getText());
    assertEquals("Charge on particle 1 (in nC) = 20", title(view.charge1));
    assertFalse(view.charge2.isEnabled());
    assertEquals(Color.BLACK, view.reset.getBackground());
    assertEquals(Color.RED, view.reset.getForeground());
    assertEquals("Show Help", view.instructions.getText());
    assertEquals(Color.YELLOW, view.instructions.getForeground());
    assertEquals(-5, view.plottingPanel.minimumX, 0);
    assertEquals(5, view.plottingPanel.maximumX, 0);
    assertEquals(2000, view.plottingPanel.maximumY, 0);
    assertEquals("Position (m)", view.plottingPanel.titleX);
    assertEquals(12, view.Table.getComponentCount());
    assertEquals("At the test charge location", view.tf1.getText());
    assertEquals("E1 = 45, V1 = 90, E2 = 0, V2 = 0, Enet = 45, Vnet = 90", table());
    assertEquals(RED, view.particle1.color);
    assertEquals(-2, view.particle1.x, 0);
    assertEquals("1", view.label1.text);
    assertEquals(-2, view.label1.x, 0);
    assertTrue(view.label1.y < 0);
    assertFalse(view.particle2.visible);
    assertEquals(Color.RED, view.particletest.color);
    assertEquals(0, view.particletest.x, 0);
    assertEquals(Color.MAGENTA, view.vector1.color);
    // The arrow's length is the field times 0.01, so 45 gives 0.45.
    assertEquals(0.45, view.vector1.sizeX * view.vector1.scaleX, 1e-9);
  }

  @Test
  public void chargeOneSliderRecomputesAndRecolours() throws Exception {
    // The minimum, -30 nC, scales the start values by -1.5, giving E1 = -67.5 and V1 = -135.
    onEdt(() -> view.charge1.setValue(view.charge1.getMinimum()));
    assertEquals(-30, model.q1, 1e-9);
    assertEquals("E1 = -67.5, V1 = -135, E2 = 0, V2 = 0, Enet = -67.5, Vnet = -135", table());
    assertEquals("Charge on particle 1 (in nC) = -30", title(view.charge1));
    assertEquals(BLUE, view.particle1.color);
    onEdt(() -> view.charge1.setValue((view.charge1.getMinimum() + view.charge1.getMaximum()) / 2));
    assertEquals(0, model.q1, 1e-9);
    assertEquals(GREY, view.particle1.color);
    onEdt(() -> view.charge1.setValue(view.charge1.getMaximum()));
    assertEquals("E1 = 67.5, V1 = 135, E2 = 0, V2 = 0, Enet = 67.5, Vnet = 135", table());
    assertEquals(RED, view.particle1.color);
  }

  @Test
  public void secondParticleComesAndGoesWithItsCheckBox() throws Exception {
    // Particle 2 starts at 2 with -10 nC, so E2 = 90/4 = 22.5 and V2 = -90/2 = -45, which makes
    // Enet = 67.5 and Vnet = 45.
    onEdt(view.showparticle2::doClick);
    assertTrue(view.particle2.visible && view.label2.visible && view.vector2.visible);
    assertEquals(BLUE, view.particle2.color);
    assertEquals(2, view.particle2.x, 0);
    assertEquals("2", view.label2.text);
    assertEquals(Color.CYAN, view.vector2.color);
    assertTrue(view.charge2.isEnabled());
    assertEquals("E1 = 45, V1 = 90, E2 = 22.5, V2 = -45, Enet = 67.5, Vnet = 45", table());
    onEdt(view.showparticle2::doClick);
    assertFalse(view.particle2.visible || view.label2.visible || view.vector2.visible);
    assertFalse(view.charge2.isEnabled());
    assertEquals("E1 = 45, V1 = 90, E2 = 0, V2 = 0, Enet = 45, Vnet = 90", table());
  }

  @Test
  public void chargeTwoSliderRecomputesAndRecolours() throws Exception {
    onEdt(view.showparticle2::doClick);
    // At 30 nC, E2 = -270/4 = -67.5 and V2 = 270/2 = 135, so Enet = -22.5 and Vnet = 225.
    onEdt(() -> view.charge2.setValue(view.charge2.getMaximum()));
    assertEquals(30, model.q2, 1e-9);
    assertEquals("E1 = 45, V1 = 90, E2 = -67.5, V2 = 135, Enet = -22.5, Vnet = 225", table());
    assertEquals(RED, view.particle2.color);
    onEdt(() -> view.charge2.setValue((view.charge2.getMinimum() + view.charge2.getMaximum()) / 2));
    assertEquals(GREY, view.particle2.color);
    assertEquals(RED, view.particle1.color);
  }

  @Test
  public void draggedParticlesFollowTheMouseAlongTheAxis() throws Exception {
    // The drag ends at y = 600, yet the particle stays on the axis at y = 0. At x = 1 it lies
    // right of the test charge at 0, so E1 turns negative.
    drag(-2, 0, 1, 600);
    assertEquals(1, model.x1, 0.05);
    assertEquals(0, view.particle1.y, 0);
    assertEquals(model.x1, view.label1.x, 0);
    assertTrue(model.E1 < 0);
    // substring(5) drops the "E1 = " prefix so that the rest parses as a number.
    assertEquals(model.E1, Double.parseDouble(view.Field_1.getText().substring(5)), 0.01);
    drag(0, 0, -3, -500);
    assertEquals(-3, model.xtest, 0.05);
    assertEquals(0, view.particletest.y, 0);
    assertEquals(model.xtest, view.vector1.x, 0);
    // The arrow follows the test charge, and its length stays E1 times 0.01.
    assertEquals(model.E1 * 0.01, view.vector1.sizeX * view.vector1.scaleX, 1e-9);
  }

  /** Each point of the curve against the formula; the curve's x range is [from, to]. */
  static void assertCurve(InteractivePoligon curve, double from, double to, java.util.function.DoubleUnaryOperator formula) {
    assertTrue(curve.visible);
    assertEquals(200, curve.points.length);
    assertEquals(from, curve.points[0][0], 1e-9);
    assertEquals(to, curve.points[199][0], 1e-9);
    for (double[] point : curve.points) assertEquals(formula.applyAsDouble(point[0]), point[1], 1e-6);
  }

  @Test
  public void fieldGraphIsDrawnInPiecesBetweenTheCharges() throws Exception {
    // The pieces leave out 0.01 on each side of a charge and run out to -6 and 6, past the axis
    // range. With one particle the middle piece stays hidden.
    onEdt(view.showGraph::doClick);
    assertEquals(Color.ORANGE, view.leftgraph.color);
    assertCurve(view.leftgraph, -6, -2.01, x -> -180 / ((x + 2) * (x + 2)));
    assertFalse(view.middlegraph.visible);
    assertCurve(view.rightgraph, -1.99, 6, x -> 180 / ((x + 2) * (x + 2)));
    onEdt(view.showparticle2::doClick);
    // Across x = 2 the sign of particle 2's term flips from + in the middle piece to - in the
    // right one.
    assertCurve(view.middlegraph, -1.99, 1.99, x -> 180 / ((x + 2) * (x + 2)) + 90 / ((x - 2) * (x - 2)));
    assertCurve(view.rightgraph, 2.01, 6, x -> 180 / ((x + 2) * (x + 2)) - 90 / ((x - 2) * (x - 2)));
  }

  @Test
  public void potentialGraphIsDrawnInPiecesBetweenTheCharges() throws Exception {
    onEdt(view.showparticle2::doClick);
    onEdt(view.showGraph2::doClick);
    assertFalse(view.leftgraph.visible);
    assertEquals(new Color(0, 128, 0), view.leftVgraph.color);
    // The potential keeps one formula in all three pieces; only the 0.01 gaps around each charge
    // split it.
    assertCurve(view.leftVgraph, -6, -2.01, x -> 180 / Math.abs(x + 2) - 90 / Math.abs(x - 2));
    assertCurve(view.middleVgraph, -1.99, 1.99, x -> 180 / Math.abs(x + 2) - 90 / Math.abs(x - 2));
    assertCurve(view.rightVgraph, 2.01, 6, x -> 180 / Math.abs(x + 2) - 90 / Math.abs(x - 2));
  }

  /**
   * Paints the panel into an off-screen image on the event thread. It returns the RGB of the pixel
   * two in from the left and three up from the bottom, with alpha masked off so it compares with
   * 0xFFFF00.
   */
  int bottomLeftPixel() throws Exception {
    BufferedImage image = new BufferedImage(view.plottingPanel.getWidth(), view.plottingPanel.getHeight(), BufferedImage.TYPE_INT_RGB);
    onEdt(() -> view.plottingPanel.paint(image.getGraphics()));
    return image.getRGB(2, image.getHeight() - 3) & 0xFFFFFF;
  }

  @Test
  public void pressingTheMouseShowsTheCoordinatesInAYellowBox() throws Exception {
    // While button 1 is held, the yellow coordinates box must cover the bottom left corner;
    // releasing the button removes it.
    mouse(MouseEvent.MOUSE_PRESSED, 3, 1000);
    assertEquals(0xFFFF00, bottomLeftPixel());
    mouse(MouseEvent.MOUSE_RELEASED, 3, 1000);
    assertNotEquals(0xFFFF00, bottomLeftPixel());
  }

  @Test
  public void testChargeOnParticleOneGetsTheSubstituteValues() {
    // At distance zero the table shows the finite values 1e12 for E1 and 2e13 for V1. The model is
    // changed directly, so updateAfterModelAction is needed before the view shows it.
    model.xtest = model.x1;
    model._simulation.updateAfterModelAction();
    assertEquals("E1 = 1000000000000, V1 = 20000000000000, E2 = 0, V2 = 0, Enet = 1000000000000, Vnet = 20000000000000", table());
  }

  @Test
  public void secondParticleLeftOfTheFirstSwapsThePieces() throws Exception {
    onEdt(view.showparticle2::doClick);
    // Moving particle 2 from 2 to -3 passes particle 1, so the pieces follow position order. The
    // left piece ends at x2 - 0.01, the middle runs from x2 + 0.01 to -2.01, and the right starts
    // at -1.99.
    drag(2, 0, -3, 0);
    onEdt(view.showGraph::doClick);
    assertEquals(-3, model.x2, 0.05);
    assertEquals(model.x2 - 0.01, model.plot1max, 1e-9);
    assertEquals(-2.01, model.plot2max, 1e-9);
    assertEquals(model.x2 - 0.01, view.leftgraph.points[199][0], 1e-9);
    assertEquals(model.x2 + 0.01, view.middlegraph.points[0][0], 1e-9);
    assertEquals(-2.01, view.middlegraph.points[199][0], 1e-9);
    assertEquals(-1.99, view.rightgraph.points[0][0], 1e-9);
  }

  @Test
  public void coincidentParticlesHideTheMiddlePieces() throws Exception {
    onEdt(view.showparticle2::doClick);
    onEdt(view.showGraph::doClick);
    onEdt(view.showGraph2::doClick);
    assertTrue(view.middlegraph.visible && view.middleVgraph.visible);
    // With x2 equal to x1 there is no room between the charges, so both middle pieces are hidden
    // while the outer ones stay.
    model.x2 = model.x1;
    model._simulation.updateAfterModelAction();
    assertFalse(view.middlegraph.visible || view.middleVgraph.visible);
    assertTrue(view.leftgraph.visible && view.rightVgraph.visible);
  }
}
