/*
 * Exercises the program's entry points: main with its start options, closing the main window in a
 * separate JVM, and the applet placed in a frame with a minimal AppletStub. The applet test stores
 * its model in the field so that the shared AfterEach can pause it and dispose every window. The
 * look and feel is then put back to Metal with undecorated frames, so later tests in the same JVM
 * start from Swing's usual settings.
 */
package braredex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The start options, closing the main window, and the applet in a host. */
class HostTest {
	private circumnavigating_pendulum model;

	@AfterEach
	void close() throws Exception {
		Gui.closeAll(model);
		UIManager.setLookAndFeel(new MetalLookAndFeel());
		JFrame.setDefaultLookAndFeelDecorated(false);
	}

	@Test
	void lookAndFeelOptionSetsTheLookAndFeel() throws Exception {
		circumnavigating_pendulum.main(new String[] { "-_lookAndFeel", "nimbus", "-_doNotDecorateWindows" });
		assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
		assertFalse(JFrame.isDefaultLookAndFeelDecorated());
	}

	@Test
	void closingTheMainWindowRunsOnExitAndEndsTheProgram() throws Exception {
		// The closing test needs its own JVM because closing the main window is expected to end
		// the whole process, which would otherwise also end the test runner. The child uses the
		// same java executable and class path as this JVM.
		Process child = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"), ExitProbe.class.getName())
			.redirectErrorStream(true).start();
		// waitFor returns false if the child is still alive after 15 s. ExitProbe sleeps 20 s
		// before it prints "still running", so a process that did not end fails here first.
		assertTrue(child.waitFor(15, TimeUnit.SECONDS));
		String output = new String(child.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// The child's output, with its error stream merged in, is the assertion message, so a
		// failure shows what the child printed.
		assertEquals(0, child.exitValue(), output);
		assertTrue(output.contains("onExit, paused true"), output);
		assertFalse(output.contains("still running"), output);
	}

	@Test
	void appletShowsTheSimulationInsideItsHost() throws Exception {
		URL codeBase = new File("target/classes/").toURI().toURL();
		circumnavigating_pendulumApplet applet = new circumnavigating_pendulumApplet();
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return codeBase; }
			public URL getCodeBase() { return codeBase; }
			public String getParameter(String name) { return null; }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		JFrame host = Gui.onEdt(() -> {
			JFrame frame = new JFrame("host");
			frame.add(applet);
			frame.setSize(1000, 600);
			return frame;
		});
		// init runs only after the applet is inside the frame, and the view's parent frame is then
		// expected to be that host frame.
		applet.init();
		model = (circumnavigating_pendulum) applet._model;
		circumnavigating_pendulumView v = model._view;
		assertSame(host, v.getParentFrame());
		// The step button must sit inside the applet, while the view's own drawing frame stays
		// hidden.
		assertTrue(SwingUtilities.isDescendingFrom(v.step, applet));
		assertFalse(v.drawingFrame.isVisible());
		Gui.onEdt(() -> {
			host.setVisible(true);
			v.step.doClick();
			return null;
		});
		assertEquals(0.05, model.t, 1e-12);
		model._simulation.reset();
		// A reset must not make the hidden drawing frame visible again.
		assertFalse(v.drawingFrame.isVisible());
		Gui.press(v.startStopButton, 1);
		assertTrue(model._simulation.isPlaying());
		// Stopping the applet must pause the simulation's timer.
		applet.stop();
		assertTrue(model._simulation.isPaused());
	}
}
