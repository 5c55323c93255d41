// Stand-in for the library's trace element: an InteractiveTrace that takes its point (x, y) on
// every update.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
	private final InteractiveTrace trace = new InteractiveTrace();

	public Object getObject() {
		return trace;
	}

	protected void set(String property, String value) {
		switch (property) {
		case "x": trace.x = Double.parseDouble(value); break;
		case "y": trace.y = Double.parseDouble(value); break;
		case "norepeat": trace.norepeat = Boolean.parseBoolean(value); break;
		case "connected": trace.connected = Boolean.parseBoolean(value); break;
		case "visible": trace.visible = Boolean.parseBoolean(value); break;
		}
	}

	protected void update() {
		super.update();
		trace.addPoint();
	}

	protected void clear() {
		trace.clear();
	}
}
