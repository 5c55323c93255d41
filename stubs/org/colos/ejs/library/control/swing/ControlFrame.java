// Stand-in for the library's frame element: a JFrame. With waitForReset it first shows at the
// view's reset; a captured frame (its content shown elsewhere) stays hidden.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlElement {
	private final JFrame frame = new JFrame();
	private boolean shown, waiting, captured;

	public ControlFrame() {
		frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				if ("true".equals(props.get("exit"))) {
					control.invoke(props.get("onExit"));
					System.exit(0);
				}
				shown = false;
				show();
				write("visible", false);
				runActions("action");
			}
		});
	}

	public Object getObject() {
		return frame;
	}

	protected void set(String property, String value) {
		switch (property) {
		case "title": frame.setTitle(value); break;
		case "size": frame.setSize(ControlPanel.number(value, 0), ControlPanel.number(value, 1)); break;
		case "location": {
			GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
			int screen = EjsControl.getDefaultScreen();
			Rectangle origin = screens[screen >= 0 && screen < screens.length ? screen : 0].getDefaultConfiguration().getBounds();
			frame.setLocation(origin.x + ControlPanel.number(value, 0), origin.y + ControlPanel.number(value, 1));
			break;
		}
		case "layout": frame.getContentPane().setLayout(ControlPanel.layout(frame.getContentPane(), value)); break;
		case "visible": shown = Boolean.parseBoolean(value); show(); break;
		case "resizable": frame.setResizable(Boolean.parseBoolean(value)); break;
		case "background": frame.getContentPane().setBackground(color(value)); break;
		case "waitForReset": waiting = Boolean.parseBoolean(value); break;
		}
	}

	private void show() {
		boolean visible = shown && !waiting && !captured;
		if (frame.isVisible() != visible) frame.setVisible(visible);
	}

	protected void addChild(ControlElement child) {
		ControlPanel.add(frame.getContentPane(), child);
	}

	/** A frame that waits for the reset shows now, if it is to be visible. */
	protected void reset() {
		waiting = false;
		show();
	}

	/** Hides the frame for good and hands over its content. */
	public Container capture() {
		captured = true;
		show();
		Container content = frame.getContentPane();
		frame.setContentPane(new JPanel());
		return content;
	}
}
