// Stand-in for the library's view interface: what the model and the simulation call on a view.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
	ControlElement getElement(String name);

	void update();

	void reset();

	void read(String variable);

	void propagateValues();
}
