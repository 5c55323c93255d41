// Stand-in for the library's resource loader: it keeps the list of places searched for resources.
package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
	private static final List<String> searchPaths = new ArrayList<>();

	public static void addSearchPath(String path) {
		if (!searchPaths.contains(path)) searchPaths.add(path);
	}
}
