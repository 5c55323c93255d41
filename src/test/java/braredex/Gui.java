package braredex;

import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Drives the program's own windows from the tests, on the event dispatch thread. A test that
 * extends it gets the model built as main builds it, and its windows closed afterwards.
 */
abstract class Gui {
	protected circumnavigating_pendulum model;
	protected circumnavigating_pendulumView v;

	@BeforeEach
	void start() {
		model = new circumnavigating_pendulum(new String[0]);
		v = model._view;
	}

	@AfterEach
	void close() throws Exception {
		closeAll(model);
	}

	static void press(AbstractButton button, int times) throws Exception {
		onEdt(() -> {
			for (int i = 0; i < times; i++) button.doClick(0);
			return null;
		});
	}

	static void closeAll(circumnavigating_pendulum model) throws Exception {
		onEdt(() -> {
			if (model != null) model._simulation.pause();
			for (Window w : Window.getWindows()) w.dispose();
			return null;
		});
	}

	static <T> T onEdt(Callable<T> task) throws Exception {
		AtomicReference<T> result = new AtomicReference<>();
		AtomicReference<Exception> failure = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.set(task.call());
			} catch (Exception exc) {
				failure.set(exc);
			}
		});
		if (failure.get() != null) throw failure.get();
		return result.get();
	}

	static void waitFor(BooleanSupplier condition) throws Exception {
		for (int i = 0; i < 200 && !onEdt(condition::getAsBoolean); i++) Thread.sleep(25);
		if (!onEdt(condition::getAsBoolean)) throw new AssertionError("condition not reached in 5 s");
	}

	/** The colour that the panel paints at the world point (x, y). */
	static int pixel(DrawingPanel2D panel, double x, double y) throws Exception {
		return onEdt(() -> {
			BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
			panel.paint(image.getGraphics());
			return image.getRGB((int) panel.xToPix(x), (int) panel.yToPix(y)) & 0xffffff;
		});
	}
}
