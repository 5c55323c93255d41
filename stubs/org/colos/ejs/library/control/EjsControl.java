// Stand-in for the library's view control: the table of named values, the elements, the targets
// that method strings call, and the listeners of each variable.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {
	private static int defaultScreen;
	private final Simulation simulation;
	private final Frame parentFrame;
	private URL userCodebase;
	private boolean updateSimulation = true;
	private final Map<String, Object> targets = new HashMap<>();
	private final Map<String, Object> values = new HashMap<>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<>();
	private final Map<String, List<String>> listeners = new HashMap<>();

	/** The parent frame, which may be null, owns the view's dialogs. */
	public EjsControl(Simulation simulation, String windowName, Frame parentFrame) {
		this.simulation = simulation;
		this.parentFrame = parentFrame;
	}

	/** Copies the model's values into the table. */
	public abstract void propagateValues();

	/** Copies one value of the table into the model. */
	public abstract void read(String variable);

	/** Windows open on that screen when it exists. */
	public static void setDefaultScreen(int screen) {
		defaultScreen = screen;
	}

	public static int getDefaultScreen() {
		return defaultScreen;
	}

	public Frame getParentFrame() {
		return parentFrame;
	}

	public void addTarget(String name, Object target) {
		targets.put(name, target);
	}

	public void initialize() {
		values.clear();
	}

	public void setUpdateSimulation(boolean value) {
		updateSimulation = value;
	}

	public void setUserCodebase(URL codebase) {
		userCodebase = codebase;
	}

	/** Elements add no entries to a menu here. */
	public void addElementsMenuEntries() {
	}

	public void addListener(String variable, String method) {
		listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(method);
	}

	public void setValue(String variable, double value) {
		values.put(variable, value);
	}

	public void setValue(String variable, boolean value) {
		values.put(variable, value);
	}

	public double getDouble(String variable) {
		return ((Number) values.get(variable)).doubleValue();
	}

	public boolean getBoolean(String variable) {
		return (Boolean) values.get(variable);
	}

	boolean hasVariable(String name) {
		return values.containsKey(name);
	}

	/** The value of a variable, or what a %target.method()% returns. */
	Object valueOf(String binding) {
		if (binding.startsWith("%")) return invoke(binding.substring(1, binding.length() - 1));
		return values.get(binding);
	}

	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		element.name = name;
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) {
		return elements.get(name);
	}

	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) element.update();
	}

	/** The model recomputes what an action changed, then the view shows it. */
	public void updateAfterModelAction() {
		simulation.update();
	}

	public void reset() {
		for (ControlElement element : elements.values()) element.reset();
	}

	public void resetTraces() {
		for (ControlElement element : elements.values()) element.clear();
	}

	public void clearData() {
		resetTraces();
	}

	/** The listeners' method string: copies that one variable into the model. */
	public void apply(String variable) {
		read(variable);
	}

	/** A user's change of a variable: it goes into the table, then its listeners run. */
	void variableChanged(String variable, Object value) {
		if (!updateSimulation) return;
		values.put(variable, value);
		for (String method : listeners.getOrDefault(variable, List.of())) invoke(method);
	}

	/** Calls [target.]method() or method("text"); with no target, the method is this control's. */
	public Object invoke(String call) {
		if (call == null) return null;
		int open = call.indexOf('(');
		String head = call.substring(0, open).trim();
		String argument = call.substring(open + 1, call.lastIndexOf(')')).trim();
		int dot = head.lastIndexOf('.');
		Object target = dot < 0 ? this : targets.get(head.substring(0, dot));
		String method = head.substring(dot + 1);
		try {
			if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
			return target.getClass().getMethod(method, String.class).invoke(target, argument.substring(1, argument.length() - 1));
		} catch (ReflectiveOperationException exc) {
			throw new RuntimeException("Cannot call " + call, exc);
		}
	}
}
