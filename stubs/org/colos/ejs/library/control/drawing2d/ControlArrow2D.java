// Stand-in for the library's 2D arrow element: an ElementArrow, a plain line with the SEGMENT style.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlElement {
	private final ElementArrow arrow;

	public ControlArrow2D() {
		this(new ElementArrow());
	}

	protected ControlArrow2D(ElementArrow arrow) {
		this.arrow = arrow;
	}

	public Object getObject() {
		return arrow;
	}

	protected void set(String property, String value) {
		switch (property) {
		case "x": arrow.x = Double.parseDouble(value); break;
		case "y": arrow.y = Double.parseDouble(value); break;
		case "sizeX": arrow.sizeX = Double.parseDouble(value); break;
		case "sizeY": arrow.sizeY = Double.parseDouble(value); break;
		case "style": arrow.head = !value.equals("SEGMENT"); break;
		case "lineColor": arrow.lineColor = color(value); break;
		case "fillColor": arrow.fillColor = color(value); break;
		case "lineWidth": arrow.lineWidth = Float.parseFloat(value); break;
		case "visible": arrow.visible = Boolean.parseBoolean(value); break;
		}
	}
}
