/*
 * Stand-in (stubs/) for the runtime library's TranslatorUtilClass: no translations ship, so
 * Simulation.translateString gives the default text it is handed.
 */
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {
  public TranslatorUtilClass(Simulation simulation) {
  }
}
