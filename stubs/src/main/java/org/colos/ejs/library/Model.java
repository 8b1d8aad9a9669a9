/*
 * Stand-in (stubs/) for the runtime library's Model, which no registry here serves: a small
 * working replacement with the members the program calls.
 */
package org.colos.ejs.library;

/**
 * The base of a model: it keeps the start arguments and the applet it runs in, if any.
 */
public abstract class Model {
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;

  public abstract View _getView();

  public abstract Simulation _getSimulation();

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _resetSolvers();

  public abstract void _updateModel();

  public abstract void _freeMemory();

  public boolean _isApplet() {
    return __theApplet != null;
  }

  public LauncherApplet _getApplet() {
    return __theApplet;
  }

  /**
   * Resets the whole simulation: model, view and solvers.
   */
  public void _reset() {
    _getSimulation().reset();
  }

  /**
   * Runs when the main window closes, before the program ends.
   */
  public void _onExit() {
    _freeMemory();
  }
}
