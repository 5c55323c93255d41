// Stand-in for the library's check box element: a JCheckBox that shows and writes its variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
	private final JCheckBox box = new JCheckBox();

	public ControlCheckBox() {
		box.addActionListener(e -> {
			write("variable", box.isSelected());
			runActions("action");
		});
	}

	public Object getObject() {
		return box;
	}

	protected void set(String property, String value) {
		switch (property) {
		case "variable": box.setSelected(Boolean.parseBoolean(value)); break;
		case "text": box.setText(value); break;
		case "tooltip": box.setToolTipText(value); break;
		}
	}
}
