// Stand-in for the library's trace: the points (x, y) given on successive updates.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveTrace implements Drawable {
	public double x, y;
	public boolean norepeat, connected = true, visible = true;
	private final List<double[]> points = new ArrayList<>();

	/** Adds the current point (x, y), unless norepeat is set and it equals the last one. */
	public synchronized void addPoint() {
		double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
		if (norepeat && last != null && last[0] == x && last[1] == y) return;
		points.add(new double[] { x, y });
	}

	public synchronized int getNumberOfPoints() {
		return points.size();
	}

	public synchronized void clear() {
		points.clear();
	}

	public synchronized void draw(DrawingPanel2D panel, Graphics2D g) {
		if (!visible || points.isEmpty()) return;
		g.setColor(Color.BLACK);
		Path2D.Double path = new Path2D.Double();
		for (double[] p : points) {
			double px = panel.xToPix(p[0]), py = panel.yToPix(p[1]);
			if (!connected) g.fill(new Rectangle2D.Double(px - 1, py - 1, 2, 2));
			else if (path.getCurrentPoint() == null) path.moveTo(px, py);
			else path.lineTo(px, py);
		}
		g.draw(path);
	}
}
