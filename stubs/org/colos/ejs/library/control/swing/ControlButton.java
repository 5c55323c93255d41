// Stand-in for the library's button element: a JButton that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
	private final JButton button = new JButton();

	public ControlButton() {
		button.addActionListener(e -> runActions("action"));
	}

	public Object getObject() {
		return button;
	}

	protected void set(String property, String value) {
		switch (property) {
		case "text": button.setText(value); break;
		case "tooltip": button.setToolTipText(value); break;
		}
	}
}
