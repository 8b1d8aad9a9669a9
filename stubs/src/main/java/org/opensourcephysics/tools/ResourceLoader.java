/*
 * Stand-in (stubs/) for the runtime library's ResourceLoader, which no registry here serves:
 * resources are found on the class path, as named or under a search path.
 */
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    searchPaths.add(path);
  }

  /** The resource on the class path, as named or under a search path; null where there is none. */
  public static URL getResource(String name) {
    String path = name.startsWith("./") ? name.substring(2) : name;
    // Class path only; the library's loader also reads files.
    ClassLoader loader = ResourceLoader.class.getClassLoader();
    URL url = loader.getResource(path);
    for (int i = 0; url == null && i < searchPaths.size(); i++) url = loader.getResource(searchPaths.get(i) + path);
    return url;
  }
}
