/*
 * Checks the window and the view as the model is built, before any input: the title, the fixed
 * size, paused at t = 0, the tab and button labels, the first field texts, and the hidden extra
 * windows. It then paints the drawing panels into images and reads single pixels at world points.
 * The colours show that the elements are drawn where the model places them.
 */
package braredex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Window;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

class StartTest extends Gui {
	@Test
	void startOpensTheWindowPausedAtTimeZero() throws Exception {
		JFrame frame = (JFrame) v.drawingFrame;
		assertEquals("Circumnavigating pendulum", frame.getTitle());
		assertEquals(new Dimension(1000, 600), frame.getSize());
		assertTrue(frame.isVisible());
		assertFalse(frame.isResizable());
		assertTrue(model._simulation.isPaused());
		assertEquals(0, model.t);
		assertEquals("Inertial coordinate system", v.leftTabbedPanel.getTitleAt(0));
		assertEquals("Close-up", v.rightTabbedPanel.getTitleAt(0));
		assertEquals("Overview, Co-rotating coordinate system", v.rightTabbedPanel.getTitleAt(1));
		assertEquals(List.of("Play", "Step", "Clear traces", "Reset view", "Force", "Axes", "Traces", "Decompose", "Extra", "Reset"),
			Stream.of(v.startStopButton, v.step, v.clearTraces, v.resetView, v.forceVisible, v.axesVisible, v.tracesVisible, v.decompose, v.extraSettingsOpen, v.generalReset).map(AbstractButton::getText).toList());
		// The texts show the start values: R = 1, amplitude 0.02, vy = 0.2 × 1.02 = 0.204, and a
		// ratio of 2 / 0.2 = 10.
		assertEquals(List.of(" Distance to center = 1.000", " Starting amplitude = 0.020", " Tangent velocity = 0.204", " Rotation rate = 0.200", " Vibration rate = 2.000", " Vibr / Rot = 10.00", " 0.02"),
			Stream.of(v.attractionPoint, v.initialAmplitude, v.tangentVelocity, v.rotationRate, v.vibrationRate, v.ratioPsiomegaSystem, v.closeUpSize).map(JTextComponent::getText).toList());
		// The window of this name is built but must stay hidden at start.
		assertFalse(((Window) v.getElement("_TOP_SECRET_").getObject()).isVisible());
		assertFalse(v.extraSettings.isVisible());
		// The particle, the point of attraction and the axis drawn at their world places.
		assertEquals(Color.RED.getRGB() & 0xffffff, Gui.pixel(v.inertialCoordinateSystem, 1.04, 0));
		assertEquals(Color.GRAY.getRGB() & 0xffffff, Gui.pixel(v.inertialCoordinateSystem, 0.98, 0));
		assertEquals(Color.LIGHT_GRAY.getRGB() & 0xffffff, Gui.pixel(v.inertialCoordinateSystem, 0, 0.5));
		// The force arrow points from the particle toward the point of attraction.
		assertEquals(new Color(0, 192, 64).getRGB() & 0xffffff, Gui.pixel(v.CloseUp, 1.01, 0));
	}
}
