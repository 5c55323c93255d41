// Stand-in for the library's particle element: an InteractiveParticle. Dragging an enabled one
// writes the variables that its x and y are bound to.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlElement {
	private final InteractiveParticle particle = new InteractiveParticle();

	public ControlParticle() {
		particle.onDrag = (x, y) -> {
			write("x", x);
			write("y", y);
			runActions("action");
		};
	}

	public Object getObject() {
		return particle;
	}

	/** Only the ellipse style is used here, so style is taken and ignored. */
	protected void set(String property, String value) {
		switch (property) {
		case "x": particle.x = Double.parseDouble(value); break;
		case "y": particle.y = Double.parseDouble(value); break;
		case "sizex": particle.sizex = Double.parseDouble(value); break;
		case "sizey": particle.sizey = Double.parseDouble(value); break;
		case "color": particle.color = color(value); break;
		case "secondaryColor": particle.secondaryColor = color(value); break;
		case "visible": particle.visible = Boolean.parseBoolean(value); break;
		case "enabled": particle.enabled = Boolean.parseBoolean(value); break;
		}
	}
}
