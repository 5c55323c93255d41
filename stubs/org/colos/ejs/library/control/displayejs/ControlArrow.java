// Stand-in for the library's arrow element: an InteractiveArrow, set as the 2D arrow element is,
// under its own property names. Its enabled and secondaryColor are taken and ignored.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlArrow2D {
	public ControlArrow() {
		super(new InteractiveArrow());
	}

	protected void set(String property, String value) {
		switch (property) {
		case "sizex": super.set("sizeX", value); break;
		case "sizey": super.set("sizeY", value); break;
		case "color":
			super.set("lineColor", value);
			super.set("fillColor", value);
			break;
		case "stroke": super.set("lineWidth", value); break;
		default: super.set(property, value);
		}
	}
}
