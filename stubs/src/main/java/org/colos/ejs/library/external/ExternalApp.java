/*
 * Stand-in (stubs/) for the runtime library's ExternalApp: no external application can be
 * linked here, so the type has no members.
 */
package org.colos.ejs.library.external;

public interface ExternalApp {
}
