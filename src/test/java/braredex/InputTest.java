/*
 * Types into the number fields and presses the check boxes, presets and Extra on the live view,
 * then checks the model's variables and the text that the view writes back. enter posts the
 * field's action on the event dispatch thread and returns after the listeners have run. alertOn
 * posts the action later instead, because a refused value opens a modal dialog, and it then finds
 * that dialog among the visible windows. drag sends a press, a drag and a release at world
 * coordinates of a drawing panel.
 */
package braredex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The number fields, check boxes, the Extra window, presets and dragging. */
class InputTest extends Gui {
	private void enter(JTextField field, String text) throws Exception {
		Gui.onEdt(() -> {
			field.setText(text);
			field.postActionEvent();
			return null;
		});
	}

	/** Enters the text, reads the message of the dialog that it raises, and closes the dialog. */
	private String alertOn(JTextField field, String text) throws Exception {
		// invokeLater is used because the modal message dialog does not return until it is closed.
		// Waiting on it with invokeAndWait would block this thread, which is the one that has to
		// close the dialog.
		SwingUtilities.invokeLater(() -> {
			field.setText(text);
			field.postActionEvent();
		});
		AtomicReference<JDialog> dialog = new AtomicReference<>();
		Gui.waitFor(() -> {
			// The first visible JDialog is taken, so no other dialog may be open at this point.
			Arrays.stream(Window.getWindows()).filter(w -> w instanceof JDialog && w.isVisible()).findFirst().ifPresent(w -> dialog.set((JDialog) w));
			return dialog.get() != null;
		});
		return Gui.onEdt(() -> {
			// The content pane's first component is the JOptionPane, and its message is the text
			// that was passed to _alert.
			String message = (String) ((JOptionPane) dialog.get().getContentPane().getComponent(0)).getMessage();
			dialog.get().dispose();
			return message;
		});
	}

	@Test
	void distanceToCenterRestartsWithTheEnteredRadius() throws Exception {
		press(v.step, 1);
		// The field takes the whole labelled text and drops the sign, so R becomes 0.5. The
		// restart puts x at R + 0.02 = 0.52, and the trace holds only its starting point.
		enter(v.attractionPoint, " Distance to center = -0.5");
		assertEquals(0.5, model.R);
		assertEquals(0, model.t);
		assertEquals(0.52, model.x, 1e-12);
		assertEquals(1, v.traceInertial.getNumberOfPoints());
		assertEquals(" Distance to center = 0.500", v.attractionPoint.getText());
		// Text that is not a number leaves R and the field's text unchanged.
		enter(v.attractionPoint, "abc");
		assertEquals(0.5, model.R);
		assertEquals(" Distance to center = 0.500", v.attractionPoint.getText());
	}

	@Test
	void startingAmplitudeRestartsAndResizesTheCloseUp() throws Exception {
		enter(v.initialAmplitude, "-0.1");
		// The amplitude keeps its sign, so x = 1 − 0.1 = 0.9. The close-up half width becomes
		// 0.11, and its right edge is R + 0.11 = 1.11.
		assertEquals(0.9, model.x, 1e-12);
		assertEquals(0.11, model.closeupminmax, 1e-12);
		assertEquals(1.11, v.CloseUp.maximumX, 1e-12);
	}

	@Test
	void tangentVelocityRestartsWithTheEnteredSpeed() throws Exception {
		press(v.step, 1);
		enter(v.tangentVelocity, "0.3");
		assertEquals(0, model.t);
		assertEquals(0.3, model.vy);
		assertEquals(" Tangent velocity = 0.300", v.tangentVelocity.getText());
	}

	@Test
	void rotationRateTakesTheEntryAndRefusesZero() throws Exception {
		enter(v.rotationRate, "0.4");
		assertEquals(0.4, model.omegaSystem);
		// The tangent velocity follows the rotation: vy = 0.4 × 1.02. The ratio field shows psi /
		// omega = 2 / 0.4 = 5.00.
		assertEquals(0.4 * 1.02, model.vy, 1e-12);
		assertEquals(" Vibr / Rot = 5.00", v.ratioPsiomegaSystem.getText());
		assertEquals("To avoid dividing by zero rotation rate cannot be zero", alertOn(v.rotationRate, "0"));
		// The field is polled because the entry was posted with invokeLater. Both the rate and its
		// input copy must keep 0.4.
		Gui.waitFor(() -> v.rotationRate.getText().equals(" Rotation rate = 0.400"));
		assertEquals(0.4, model.omegaSystem);
		assertEquals(0.4, model.omegaSystemInput);
	}

	@Test
	void vibrationRateTakesTheEntryAndRefusesZero() throws Exception {
		enter(v.vibrationRate, "4");
		// psiSquared = 4 × 4 = 16, and the ratio is 4 / 0.2 = 20.00.
		assertEquals(16, model.psiSquared);
		assertEquals(" Vibr / Rot = 20.00", v.ratioPsiomegaSystem.getText());
		assertEquals("To avoid dividing by zero vibration rate cannot be zero", alertOn(v.vibrationRate, "0"));
		Gui.waitFor(() -> v.vibrationRate.getText().equals(" Vibration rate = 4.000"));
		assertEquals(4, model.psi);
	}

	@Test
	void closeUpSizeAndShiftMoveTheCloseUpLimits() throws Exception {
		enter(v.closeUpSize, "-0.05");
		enter(v.closeUpShift, "0.01");
		assertEquals(0.05, model.closeupminmax);
		assertEquals(0.05, v.CloseUp.maximumY);
		assertEquals(-0.05, v.CloseUp.minimumY);
		// Minimum x = R − size + shift = 1 − 0.05 + 0.01 = 0.96; the entered −0.05 is taken as a
		// size of 0.05.
		assertEquals(1 - 0.05 + 0.01, v.CloseUp.minimumX, 1e-12);
	}

	@Test
	void checkBoxesShowAndHideTheirElements() throws Exception {
		// One press each turns Force, Axes and Traces off and Decompose on.
		press(v.forceVisible, 1);
		press(v.axesVisible, 1);
		press(v.tracesVisible, 1);
		press(v.decompose, 1);
		assertFalse(v.elasticForce.visible || v.elasticForceCloseUp.visible || v.elasticForceCorotating.visible);
		assertFalse(v.xAxis.visible || v.yAxisCorotating.visible);
		assertFalse(v.traceInertial.visible || v.traceCorotating.visible);
		assertTrue(v.requiredCentripetalForceCloseUp.visible && v.decomposedForceCorotating.visible);
	}

	@Test
	void extraOpensTheSettingsAndClosingThemUnticksIt() throws Exception {
		press(v.extraSettingsOpen, 1);
		assertTrue(v.extraSettings.isVisible());
		Gui.onEdt(() -> {
			// Closing the Extra window with its own close event, rather than with the check box,
			// must also untick the box and clear the model's flag.
			v.extraSettings.dispatchEvent(new WindowEvent((Window) v.extraSettings, WindowEvent.WINDOW_CLOSING));
			return null;
		});
		assertFalse(v.extraSettings.isVisible());
		assertFalse(v.extraSettingsOpen.isSelected());
		assertFalse(model.extraSettingsOpen);
	}

	@Test
	void lockKeepsTheTangentVelocityOnResetView() throws Exception {
		press(v.lockTangentVelocity, 1);
		enter(v.tangentVelocity, "0.3");
		press(v.resetView, 1);
		assertEquals(0.3, model.vy);
		press(v.lockTangentVelocity, 1);
		press(v.resetView, 1);
		// Without the lock, Reset view recomputes vy as omega × x = 0.2 × 1.02 = 0.204.
		assertEquals(0.204, model.vy, 1e-12);
	}

	@Test
	void instantPlayPlaysOnAnInputChange() throws Exception {
		press(v.instantPlayCheckbox, 1);
		enter(v.attractionPoint, "0.8");
		assertTrue(model._simulation.isPlaying());
		assertEquals("Pause", v.startStopButton.getText());
	}

	@Test
	void presetsSetTheirValuesAndTabs() throws Exception {
		press(v.step, 1);
		// The ellipse preset sets R = 0, x = 1, vy = 0.25 and a ratio of 1, and it switches to the
		// co-rotating tab. The earlier step shows that the traces restart from one point.
		press(v.ellipse, 1);
		assertEquals(0, model.R);
		assertEquals(1, model.x);
		assertEquals(0.25, model.vy);
		assertTrue(model.lockTangentVelocity);
		assertEquals(1, model.ratioSquared);
		assertEquals(" Vibr / Rot = 1.00", v.ratioPsiomegaSystem.getText());
		assertEquals(1, v.rightTabbedPanel.getSelectedIndex());
		assertEquals(1, v.traceCorotating.getNumberOfPoints());
		press(v.defaults, 1);
		assertEquals(1.02, model.x);
		assertEquals(0.204, model.vy, 1e-12);
		assertFalse(model.lockTangentVelocity);
		assertEquals(" Vibr / Rot = 10.00", v.ratioPsiomegaSystem.getText());
		assertEquals(0, v.rightTabbedPanel.getSelectedIndex());
	}

	private void drag(DrawingPanel2D panel, double fromX, double toX) throws Exception {
		Gui.onEdt(() -> {
			// Every event is at the pixel row of y = 0, and the release carries no button mask.
			int y = (int) panel.yToPix(0);
			panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, (int) panel.xToPix(fromX), y, 1, false, MouseEvent.BUTTON1));
			panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, (int) panel.xToPix(toX), y, 1, false, MouseEvent.BUTTON1));
			panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, (int) panel.xToPix(toX), y, 1, false, MouseEvent.BUTTON1));
			return null;
		});
	}

	@Test
	void draggingThePointOfAttractionMovesOnlyR() throws Exception {
		// A drag that starts on the particle at 1.02 must leave R at 1. A drag from the point of
		// attraction at 1 moves only R, and that point's y stays 0.
		drag(v.CloseUp, 1.02, 1.01);
		assertEquals(1, model.R);
		drag(v.CloseUp, 1, 1.01);
		assertEquals(1.01, model.R, 1e-4);
		assertEquals(0, v.pointOfAttractionCloseUp.y);
		assertEquals(" Distance to center = 1.010", v.attractionPoint.getText());
	}
}
