// Stand-in for the library's drawing: what a drawing panel paints, in world coordinates.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public interface Drawable {
	void draw(DrawingPanel2D panel, Graphics2D g);
}
