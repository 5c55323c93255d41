// Stand-in for the library's drawing panel element: a DrawingPanel2D, each child a drawable.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
	private final DrawingPanel2D panel;

	public ControlDrawingPanel() {
		this(new DrawingPanel2D());
	}

	protected ControlDrawingPanel(DrawingPanel2D panel) {
		this.panel = panel;
	}

	public Object getObject() {
		return panel;
	}

	/** Only fixed limits are used here, so autoscale, menu and menuName are taken and ignored. */
	protected void set(String property, String value) {
		switch (property) {
		case "minimumX": panel.minimumX = Double.parseDouble(value); break;
		case "maximumX": panel.maximumX = Double.parseDouble(value); break;
		case "minimumY": panel.minimumY = Double.parseDouble(value); break;
		case "maximumY": panel.maximumY = Double.parseDouble(value); break;
		case "square": panel.square = Boolean.parseBoolean(value); break;
		case "background": panel.setBackground(color(value)); break;
		}
	}

	protected void addChild(ControlElement child) {
		panel.addDrawable((Drawable) child.getObject());
	}

	protected void update() {
		super.update();
		panel.repaint();
	}
}
