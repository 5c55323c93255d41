// Stand-in for the library's view element: its properties, each a constant or bound to a variable
// of the view's table or to a %target.method()%, given their current values on every update.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class ControlElement {
	protected EjsControl control;
	protected String name;
	/** The values given to setProperty, by property name. */
	protected final Map<String, String> props = new HashMap<>();
	private final Set<String> bound = new LinkedHashSet<>();

	public ControlElement setProperty(String property, String value) {
		props.put(property, value);
		if (property.equals("parent")) control.getElement(value).addChild(this);
		else if (property.equals("variable") || value.startsWith("%") || control.hasVariable(value)) bound.add(property);
		else {
			bound.remove(property);
			set(property, value);
		}
		return this;
	}

	public abstract Object getObject();

	public String getName() {
		return name;
	}

	/** The value last given to the property. */
	public String getProperty(String property) {
		return props.get(property);
	}

	/** Gives the property the value, written as text. */
	protected abstract void set(String property, String value);

	/** Adds the child element to this one; only containers and drawing panels take children. */
	protected void addChild(ControlElement child) {
	}

	/** Gives every bound property its current value. */
	protected void update() {
		for (String property : bound) set(property, String.valueOf(control.valueOf(props.get(property))));
	}

	/** Empties what the element has recorded. */
	protected void clear() {
	}

	protected void reset() {
		clear();
	}

	/** A user's change of the property: written to the variable it is bound to, if it is. */
	protected void write(String property, Object value) {
		if (bound.contains(property) && !props.get(property).startsWith("%")) control.variableChanged(props.get(property), value);
	}

	/** Runs the element's action of that name, then its second action. */
	protected void runActions(String action) {
		control.invoke(props.get(action));
		control.invoke(props.get("_ejs_SecondAction_"));
	}

	/** A colour name such as RED or LIGHTGRAY, or r,g,b. */
	public static Color color(String value) {
		String[] rgb = value.split(",");
		if (rgb.length == 3) return new Color(Integer.parseInt(rgb[0].trim()), Integer.parseInt(rgb[1].trim()), Integer.parseInt(rgb[2].trim()));
		try {
			return (Color) Color.class.getField(value.toUpperCase().replaceAll("^(LIGHT|DARK)(?!_)", "$1_")).get(null);
		} catch (ReflectiveOperationException exc) {
			return Color.BLACK;
		}
	}
}
