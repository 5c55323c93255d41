// Stand-in for the library's number field: a JTextField that shows its variable through the
// format, a decimal pattern whose leading text is kept, and writes the number entered on Enter.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
	private final JTextField field = new JTextField();
	private String prefix = "";
	private DecimalFormat format;
	/** The value in use, and whether the field shows it. */
	private double value;
	private boolean showing;

	public ControlParsedNumberField() {
		field.addActionListener(e -> {
			String text = field.getText().trim();
			if (!prefix.trim().isEmpty() && text.startsWith(prefix.trim())) text = text.substring(prefix.trim().length());
			try {
				double entered = Double.parseDouble(text.trim());
				showing = false;
				write("variable", entered);
				runActions("action");
			} catch (NumberFormatException exc) {
				show();
			}
		});
	}

	public Object getObject() {
		return field;
	}

	protected void set(String property, String value) {
		switch (property) {
		case "variable":
			double entered = Double.parseDouble(value);
			if (!showing || entered != this.value) {
				this.value = entered;
				show();
			}
			break;
		case "format": {
			int start = value.length();
			while (start > 0 && "0#.,".indexOf(value.charAt(start - 1)) >= 0) start--;
			prefix = value.substring(0, start);
			format = new DecimalFormat(value.substring(start), DecimalFormatSymbols.getInstance(Locale.US));
			if (showing) show();
			break;
		}
		case "editable": field.setEditable(Boolean.parseBoolean(value)); break;
		case "tooltip": field.setToolTipText(value); break;
		}
	}

	private void show() {
		field.setText(format == null ? String.valueOf(value) : prefix + format.format(value));
		showing = true;
	}
}
