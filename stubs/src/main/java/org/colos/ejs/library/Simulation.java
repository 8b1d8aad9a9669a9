/*
 * Stand-in (stubs/) for the runtime library's Simulation, which no registry here serves: a small
 * working replacement with the members the program calls. The model has no evolution (its
 * _stepModel is empty), so no play loop is rebuilt.
 */
package org.colos.ejs.library;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Joins a model and its view: reset, updates after a model action, and the description pages.
 */
public abstract class Simulation {
  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;
  private Model model;
  private View view;
  private final List<Page> pages = new ArrayList<>();

  private record Page(String title, String file, int width, int height) {
  }

  /** Nothing is read from the library's own folder in the stand-in. */
  public static void setPathToLibrary(String path) {
  }

  /** There is no authoring tool to run under here. */
  public void setUnderEjs(boolean underEjs) {
  }

  /** Pages are found on the class path through ResourceLoader's search paths. */
  public void setCodebase(URL codebase) {
  }

  public void setModel(Model model) {
    this.model = model;
  }

  public Model getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
  }

  public View getView() {
    return view;
  }

  /** Nothing plays (see the top of the file): frame rate, steps and autoplay have no effect. */
  public void setFPS(int fps) {
  }

  public void setStepsPerDisplay(int steps) {
  }

  public void setAutoplay(boolean autoplay) {
  }

  public boolean isPlaying() {
    return false;
  }

  public boolean isPaused() {
    return !isPlaying();
  }

  /**
   * Brings model and view back to their start.
   */
  public void reset() {
    model._resetModel();
    view.reset();
    model._initializeModel();
    model._resetSolvers();
    updateAfterModelAction();
  }

  /**
   * After the model has changed: its constraints run, then the view shows the new values.
   */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  /**
   * A variable was changed in the view: the model takes its value.
   */
  public void apply(String variable) {
    view.read(variable);
  }

  public String translateString(String key, String defaultValue) {
    return defaultValue;
  }

  /** The view's texts for the current locale; the subclass sets them. */
  protected void setViewLocale() {
  }

  public void addDescriptionPage(String title, String page, int width, int height) {
    pages.add(new Page(title, page, width, height));
  }

  /**
   * Applies the view's texts and, unless the arguments hold -_noDescription, opens one window
   * with a tab for each description page, the first page's size.
   */
  public void processArguments(String[] args) {
    setViewLocale();
    if (pages.isEmpty() || args != null && Arrays.asList(args).contains("-_noDescription")) return;
    JTabbedPane tabs = new JTabbedPane();
    for (Page page : pages) {
      URL url = ResourceLoader.getResource(page.file());
      String text = page.file() + " was not found";
      if (url != null) {
        try (InputStream in = url.openStream()) {
          text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
          text = e.toString();
        }
      }
      JEditorPane pane = new JEditorPane(url == null ? "text/plain" : "text/html", text);
      pane.setEditable(false);
      tabs.addTab(page.title(), new JScrollPane(pane));
    }
    JFrame frame = new JFrame("Description", EjsControl.getScreenConfiguration());
    frame.add(tabs);
    frame.setSize(pages.get(0).width(), pages.get(0).height());
    frame.setVisible(true);
  }
}
