// Stand-in for the library's tabbed panel element: a JTabbedPane, each child a tab.
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JTabbedPane;

import org.colos.ejs.library.control.ControlElement;

/**
 * Children become tabs titled by name; placement BOTTOM, else TOP.
 */
public class ControlTabbedPanel extends ControlElement {
	private final JTabbedPane tabs = new JTabbedPane();

	public Object getObject() {
		return tabs;
	}

	protected void set(String property, String value) {
		switch (property) {
		case "placement": tabs.setTabPlacement(value.equalsIgnoreCase("BOTTOM") ? JTabbedPane.BOTTOM : JTabbedPane.TOP); break;
		case "background": tabs.setBackground(color(value)); break;
		}
	}

	protected void addChild(ControlElement child) {
		tabs.addTab(child.getName(), (Component) child.getObject());
	}
}
