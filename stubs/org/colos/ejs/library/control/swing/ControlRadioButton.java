// Stand-in for the library's radio button element: a JRadioButton that runs actionon when the
// user selects it. The radio buttons of one parent form one group.
package org.colos.ejs.library.control.swing;

import java.awt.event.ItemEvent;

import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlRadioButton extends ControlElement {
	private final JRadioButton button = new JRadioButton();
	private boolean setting;

	public ControlRadioButton() {
		button.addItemListener(e -> {
			if (!setting && e.getStateChange() == ItemEvent.SELECTED) runActions("actionon");
		});
	}

	public Object getObject() {
		return button;
	}

	protected void set(String property, String value) {
		switch (property) {
		case "selected":
			setting = true;
			button.setSelected(Boolean.parseBoolean(value));
			setting = false;
			break;
		case "text": button.setText(value); break;
		}
	}
}
