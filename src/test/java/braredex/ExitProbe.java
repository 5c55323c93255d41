package braredex;

import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

/** Run in a child JVM by HostTest: closes the main window of a playing model and reports _onExit. */
public class ExitProbe extends circumnavigating_pendulum {
	ExitProbe() {
		super(new String[0]);
	}

	public void _onExit() {
		super._onExit();
		System.out.println("onExit, paused " + _simulation.isPaused());
	}

	public static void main(String[] args) {
		ExitProbe model = new ExitProbe();
		model._play();
		Window frame = (Window) model._view.drawingFrame;
		SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		try {
			Thread.sleep(20000);
		} catch (InterruptedException exc) {
		}
		System.out.println("still running");
	}
}
