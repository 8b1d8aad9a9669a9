/*
 * Stand-in (stubs/) for the runtime library's ToolForData: the data tool itself is not rebuilt;
 * setTool keeps the tool it is given.
 */
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData tool) {
    ToolForData.tool = tool;
  }
}
