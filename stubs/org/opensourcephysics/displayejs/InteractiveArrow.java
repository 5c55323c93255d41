// Stand-in for the library's interactive arrow: drawn as the arrow element is.
package org.opensourcephysics.displayejs;

import org.opensourcephysics.drawing2d.ElementArrow;

public class InteractiveArrow extends ElementArrow {
}
