// Stand-in for the library's plotting panel: the drawing panel, plainly framed.
package org.opensourcephysics.drawing2d;

import java.awt.Color;

import javax.swing.BorderFactory;

public class PlottingPanel2D extends DrawingPanel2D {
	public PlottingPanel2D() {
		setBorder(BorderFactory.createLineBorder(Color.GRAY));
	}
}
