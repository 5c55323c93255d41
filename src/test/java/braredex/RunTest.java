/*
 * Presses the run controls and checks the model's state and the view's elements after each press.
 * tracesHold checks the inertial, close-up and co-rotating traces together. The numbers below
 * follow from the start values: R = 1, amplitude 0.02, rotation 0.2, vibration 2 and a step of
 * 0.05.
 */
package braredex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveTrace;

/** Play / Pause, Step, Clear traces, Reset view and Reset, pressed on the view. */
class RunTest extends Gui {
	private boolean tracesHold(int atLeast) {
		return Stream.of(v.traceInertial, v.traceCloseUp, v.traceCorotating).allMatch(t -> t.getNumberOfPoints() >= atLeast);
	}

	@Test
	void playRunsTheEvolutionAndPauseStopsIt() throws Exception {
		press(v.startStopButton, 1);
		Gui.waitFor(() -> model.t >= 0.5 && tracesHold(5));
		assertEquals("Pause", v.startStopButton.getText());
		assertEquals(model.x, v.particle.x);
		assertEquals(model.xCoro, v.particleCorotating.x);
		press(v.startStopButton, 1);
		Gui.waitFor(() -> model._simulation.isPaused() && v.startStopButton.getText().equals("Play"));
		double t = model.t;
		// If t stays the same for 200 ms after the pause, no timer tick ran.
		Thread.sleep(200);
		assertEquals(t, model.t);
	}

	@Test
	void stepAdvancesOneStepAndTheDisplayFollows() throws Exception {
		press(v.step, 1);
		assertEquals(0.05, model.t, 1e-12);
		assertTrue(model.x != 1.02);
		assertEquals(model.x, v.particle.x);
		assertEquals(model.y, v.traceInertial.y);
		assertTrue(model._simulation.isPaused());
	}

	@Test
	void clearTracesEmptiesTheTracesAndKeepsTheState() throws Exception {
		press(v.step, 5);
		// Five steps give six points per trace, the start plus one per step. t reaches 5 × 0.05 =
		// 0.25.
		assertTrue(tracesHold(6));
		double x = model.x;
		press(v.clearTraces, 1);
		for (InteractiveTrace trace : new InteractiveTrace[] { v.traceInertial, v.traceCloseUp, v.traceCorotating }) assertEquals(1, trace.getNumberOfPoints());
		assertEquals(0.25, model.t, 1e-12);
		assertEquals(x, model.x);
	}

	@Test
	void resetViewRestartsFromTheCurrentInputs() throws Exception {
		press(v.startStopButton, 1);
		Gui.waitFor(() -> model.t > 0.3);
		// R is set directly on the event thread. Reset view rebuilds the start from it: x = 0.5 +
		// 0.02 and vy = 0.2 × 0.52.
		Gui.onEdt(() -> model.R = 0.5);
		press(v.resetView, 1);
		assertTrue(model._simulation.isPaused());
		assertEquals(0, model.t);
		assertEquals(0.52, model.x, 1e-12);
		assertEquals(0, model.y);
		assertEquals(0.2 * 0.52, model.vy, 1e-12);
		assertTrue(!tracesHold(2));
	}

	@Test
	void resetPutsEveryVariableBackToItsDefault() throws Exception {
		press(v.step, 3);
		press(v.decompose, 1);
		Gui.onEdt(() -> model.R = 0.5);
		// Unlike Reset view, Reset also brings R back to 1, clears the Decompose tick and rewrites
		// the field.
		press(v.generalReset, 1);
		assertFalse(model.decompose);
		assertFalse(v.decompose.isSelected());
		assertEquals(1.0, model.R);
		assertEquals(0, model.t);
		assertEquals(1.02, model.x);
		assertEquals(" Distance to center = 1.000", v.attractionPoint.getText());
		assertTrue(model._simulation.isPaused());
		assertTrue(!tracesHold(2));
	}

	/** After N steps the state matches the exact solution of the driven oscillator. */
	@Test
	void stepsFollowTheExactMotion() throws Exception {
		press(v.step, 100);
		// 100 steps of 0.05 reach t = 5. A = psi²R / (psi² − w²) = 4 / 3.96 ≈ 1.0101 is the part
		// driven at the rotation rate. The psi terms make x(0) = R + a and dy/dt(0) = w(R + a).
		double R = 1, a = 0.02, w = 0.2, psi = 2, t = 5;
		double A = psi * psi * R / (psi * psi - w * w);
		assertEquals(t, model.t, 1e-9);
		assertEquals((R + a - A) * Math.cos(psi * t) + A * Math.cos(w * t), model.x, 1e-6);
		assertEquals((w * (R + a) - A * w) / psi * Math.sin(psi * t) + A * Math.sin(w * t), model.y, 1e-6);
	}
}
