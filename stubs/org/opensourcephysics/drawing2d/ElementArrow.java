// Stand-in for the library's arrow element: from (x, y) by (sizeX, sizeY), with a head unless it is
// a plain segment.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

/**
 * Draws the shaft, then a filled head up to 10 pixels long, at most half the shaft; zero length
 * draws no head.
 */
public class ElementArrow implements Drawable {
	public double x, y, sizeX, sizeY;
	public Color lineColor = Color.BLACK, fillColor = Color.BLACK;
	public float lineWidth = 1;
	public boolean visible = true, head = true;

	public void draw(DrawingPanel2D panel, Graphics2D g) {
		if (!visible) return;
		double x0 = panel.xToPix(x), y0 = panel.yToPix(y);
		double x1 = panel.xToPix(x + sizeX), y1 = panel.yToPix(y + sizeY);
		g.setColor(lineColor);
		g.setStroke(new BasicStroke(lineWidth));
		g.draw(new Line2D.Double(x0, y0, x1, y1));
		double length = Math.hypot(x1 - x0, y1 - y0);
		if (!head || length == 0) return;
		double h = Math.min(10, length / 2), ux = (x1 - x0) / length, uy = (y1 - y0) / length;
		Path2D.Double tip = new Path2D.Double();
		tip.moveTo(x1, y1);
		tip.lineTo(x1 - h * ux + h / 2 * uy, y1 - h * uy - h / 2 * ux);
		tip.lineTo(x1 - h * ux - h / 2 * uy, y1 - h * uy + h / 2 * ux);
		tip.closePath();
		g.setColor(fillColor);
		g.fill(tip);
	}
}
