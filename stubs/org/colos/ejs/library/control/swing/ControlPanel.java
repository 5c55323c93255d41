// Stand-in for the library's panel element: a JPanel with its layout and border.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
	private final JPanel panel = new JPanel(new BorderLayout());
	private final ButtonGroup radioButtons = new ButtonGroup();

	public Object getObject() {
		return panel;
	}

	protected void set(String property, String value) {
		switch (property) {
		case "layout": panel.setLayout(layout(panel, value)); break;
		case "borderType":
		case "borderColor":
		case "borderTitle":
			if ("TITLED".equals(props.get("borderType"))) panel.setBorder(BorderFactory.createTitledBorder(props.getOrDefault("borderTitle", "")));
			else if ("LINE".equals(props.get("borderType"))) panel.setBorder(BorderFactory.createLineBorder(color(props.getOrDefault("borderColor", "BLACK"))));
			break;
		}
	}

	protected void addChild(ControlElement child) {
		add(panel, child);
		if (child.getObject() instanceof JRadioButton) radioButtons.add((AbstractButton) child.getObject());
	}

	/** Adds the child's component, at its position when the container has a border layout. */
	static void add(Container container, ControlElement child) {
		Component component = (Component) child.getObject();
		String position = child.getProperty("position");
		if (container.getLayout() instanceof BorderLayout) {
			String place = position == null ? "center" : position;
			container.add(component, place.substring(0, 1).toUpperCase() + place.substring(1).toLowerCase());
		}
		else container.add(component);
		container.revalidate();
	}

	/** border, HBOX, or GRID:rows,cols,hgap,vgap. */
	static LayoutManager layout(Container container, String value) {
		if (value.equalsIgnoreCase("HBOX")) return new BoxLayout(container, BoxLayout.X_AXIS);
		if (value.startsWith("GRID:")) {
			String grid = value.substring(5);
			return new GridLayout(number(grid, 0), number(grid, 1), number(grid, 2), number(grid, 3));
		}
		// Any other value, such as a FLOW or VBOX layout that the library takes, gives a
		// BorderLayout in this stub.
		return new BorderLayout();
	}

	/** The index-th of the comma-separated integers. */
	static int number(String value, int index) {
		return Integer.parseInt(value.split(",")[index].trim());
	}
}
