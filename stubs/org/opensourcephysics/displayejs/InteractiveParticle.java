// Stand-in for the library's interactive particle: an ellipse centred at (x, y), sizex by sizey
// world units. An enabled one reports where it is dragged to.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.util.function.BiConsumer;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle implements Drawable {
	public double x, y, sizex = 0.05, sizey = 0.05;
	public Color color = Color.BLUE, secondaryColor = Color.BLACK;
	public boolean visible = true, enabled = true;
	/** Told the world point (x, y) that the mouse drags this particle to. */
	public BiConsumer<Double, Double> onDrag = (px, py) -> { };

	private Ellipse2D shape(DrawingPanel2D panel) {
		double left = panel.xToPix(x - sizex / 2), top = panel.yToPix(y + sizey / 2);
		return new Ellipse2D.Double(left, top, panel.xToPix(x + sizex / 2) - left, panel.yToPix(y - sizey / 2) - top);
	}

	/** Whether the mouse at (px, py) grabs this particle: it is enabled, visible and within reach. */
	public boolean isUnder(DrawingPanel2D panel, int px, int py) {
		Ellipse2D e = shape(panel);
		return enabled && visible && Math.hypot(px - e.getCenterX(), py - e.getCenterY()) <= Math.max(5, e.getWidth() / 2);
	}

	public void draw(DrawingPanel2D panel, Graphics2D g) {
		if (!visible) return;
		Ellipse2D e = shape(panel);
		g.setColor(color);
		g.fill(e);
		g.setColor(secondaryColor);
		g.draw(e);
	}
}
