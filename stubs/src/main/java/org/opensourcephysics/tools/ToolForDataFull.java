/*
 * Stand-in (stubs/) for the runtime library's ToolForDataFull: the data tool is not rebuilt.
 */
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
