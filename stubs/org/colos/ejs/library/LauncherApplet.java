// Stand-in for the library's applet base: it shows the content of one of the view's windows
// inside the applet.
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlFrame;

public class LauncherApplet extends JApplet {
	public AbstractModel _model;
	public Simulation _simulation;
	public View _view;

	/** The frame that holds the applet, or null. */
	public Frame getParentFrame() {
		return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
	}

	/** Shows the content of the window of that name here; that window stays hidden. */
	public void captureWindow(AbstractModel model, String name) {
		setContentPane(((ControlFrame) model.getView().getElement(name)).capture());
		validate();
	}

	public void _reset() {
		_model._reset();
	}

	public void _initialize() {
		_model._initialize();
	}
}
