/*
 * Stand-in (stubs/) for the runtime library's ExternalAppsHandler: no external application can
 * be linked here.
 */
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) {
  }

  /**
   * Sets the linked applications back to their initial conditions; none is linked here.
   */
  public void resetIC() {
  }
}
