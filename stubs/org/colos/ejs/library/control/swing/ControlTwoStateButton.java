// Stand-in for the library's two-state button: while its variable is true it reads textOn and a
// click runs actionOn, else it reads textOff and a click runs actionOff.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
	private final JButton button = new JButton();
	private boolean on = true;

	public ControlTwoStateButton() {
		button.addActionListener(e -> runActions(on ? "actionOn" : "actionOff"));
	}

	public Object getObject() {
		return button;
	}

	protected void set(String property, String value) {
		switch (property) {
		case "variable": on = Boolean.parseBoolean(value); break;
		case "tooltip": button.setToolTipText(value); break;
		}
		String text = props.get(on ? "textOn" : "textOff");
		if (text != null && !text.equals(button.getText())) button.setText(text);
	}
}
