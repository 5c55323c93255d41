// Stand-in for the library's model base: the actions on the model's simulation and the alert.
package org.colos.ejs.library;

import java.awt.Component;

import javax.swing.JOptionPane;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;

public abstract class AbstractModel {
	public String[] __theArguments;
	public LauncherApplet __theApplet;
	public ExternalApp _external = new ExternalApp();

	public abstract Simulation getSimulation();

	public abstract View getView();

	public abstract void reset();

	public abstract void initialize();

	public abstract void step();

	public abstract void update();

	public abstract void _freeMemory();

	public boolean _isApplet() {
		return __theApplet != null;
	}

	public LauncherApplet _getApplet() {
		return __theApplet;
	}

	public void _play() {
		getSimulation().play();
	}

	public void _pause() {
		getSimulation().pause();
	}

	public void _step() {
		getSimulation().step();
	}

	public void _reset() {
		getSimulation().reset();
	}

	public void _initialize() {
		getSimulation().initialize();
	}

	public void _onExit() {
		getSimulation().exit();
	}

	/** Shows the message over the view's parent frame, or over the main window when none was given. */
	public void _alert(String element, String title, String message) {
		Component owner = ((EjsControl) getView()).getParentFrame();
		if (owner == null) owner = (Component) getView().getElement(getSimulation().getMainWindow()).getObject();
		JOptionPane.showMessageDialog(owner, message, title, JOptionPane.INFORMATION_MESSAGE);
	}
}
