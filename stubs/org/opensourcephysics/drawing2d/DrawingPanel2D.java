// Stand-in for the library's drawing panel: world limits (y up), an optional square scale, and the
// drawables painted in the order added. An enabled particle under the mouse can be dragged.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveParticle;

/**
 * Maps world to pixels around the centre, y upward, e.g. limits -1..1 on 200 pixels give 100 per
 * unit, so x=0.5 is pixel 150. A press picks the last enabled particle under the mouse; drags
 * report world points.
 */
public class DrawingPanel2D extends JPanel {
	public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
	public boolean square;
	private final List<Drawable> drawables = new ArrayList<>();
	private InteractiveParticle dragged;

	public DrawingPanel2D() {
		setBackground(Color.WHITE);
		MouseAdapter mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				dragged = null;
				for (Drawable d : drawables) {
					if (d instanceof InteractiveParticle && ((InteractiveParticle) d).isUnder(DrawingPanel2D.this, e.getX(), e.getY())) dragged = (InteractiveParticle) d;
				}
			}

			public void mouseDragged(MouseEvent e) {
				if (dragged != null) dragged.onDrag.accept(pixToX(e.getX()), pixToY(e.getY()));
			}

			public void mouseReleased(MouseEvent e) {
				dragged = null;
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	public void addDrawable(Drawable drawable) {
		drawables.add(drawable);
	}

	/** Pixels per world unit along x, then along y. */
	private double[] scales() {
		double sx = getWidth() / (maximumX - minimumX), sy = getHeight() / (maximumY - minimumY);
		if (square) sx = sy = Math.min(sx, sy);
		return new double[] { sx, sy };
	}

	public double xToPix(double x) {
		return getWidth() / 2.0 + (x - (minimumX + maximumX) / 2) * scales()[0];
	}

	public double yToPix(double y) {
		return getHeight() / 2.0 - (y - (minimumY + maximumY) / 2) * scales()[1];
	}

	public double pixToX(int px) {
		return (minimumX + maximumX) / 2 + (px - getWidth() / 2.0) / scales()[0];
	}

	public double pixToY(int py) {
		return (minimumY + maximumY) / 2 - (py - getHeight() / 2.0) / scales()[1];
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (Drawable d : drawables) d.draw(this, g2);
		g2.dispose();
	}
}
