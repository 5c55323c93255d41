// Stand-in for the library's simulation: it joins a model to its view and runs the model in a
// javax.swing.Timer loop.
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;

import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtil;

public class Simulation {
	private static boolean underEjs;
	private static URL codebase;
	private static String pathToLibrary;
	public TranslatorUtil translatorUtil;
	public VideoUtil videoUtil;
	private AbstractModel model;
	private View view;
	private int stepsPerDisplay = 1;
	private boolean autoplay, loopEnabled = true;
	private final Timer timer = new Timer(50, e -> loop());

	public static void setUnderEjs(boolean value) {
		underEjs = value;
	}

	public static void setCodebase(URL value) {
		codebase = value;
	}

	public static void setPathToLibrary(String value) {
		pathToLibrary = value;
	}

	public void setModel(AbstractModel model) {
		this.model = model;
	}

	public AbstractModel getModel() {
		return model;
	}

	public void setView(View view) {
		this.view = view;
		setViewLocale();
	}

	public View getView() {
		return view;
	}

	public void setFPS(int fps) {
		timer.setDelay(1000 / fps);
	}

	public void setStepsPerDisplay(int steps) {
		stepsPerDisplay = steps;
	}

	public void setAutoplay(boolean value) {
		autoplay = value;
	}

	public void play() {
		timer.start();
	}

	public void pause() {
		timer.stop();
	}

	public boolean isPlaying() {
		return timer.isRunning();
	}

	public boolean isPaused() {
		return !timer.isRunning();
	}

	public void disableLoop() {
		loopEnabled = false;
	}

	public void enableLoop() {
		loopEnabled = true;
	}

	private void loop() {
		if (!loopEnabled) return;
		for (int i = 0; i < stepsPerDisplay; i++) model.step();
		update();
	}

	public void step() {
		model.step();
		update();
	}

	public void update() {
		model.update();
		view.update();
	}

	public void initialize() {
		model.initialize();
		update();
	}

	public void reset() {
		pause();
		model.reset();
		view.reset();
		initialize();
		if (autoplay) play();
	}

	/** Stops the loop and frees the model. */
	public void exit() {
		pause();
		model._freeMemory();
	}

	/** No arguments are read here. */
	public void processArguments(String[] args) {
	}

	/** No emersion of windows from an applet exists here. */
	public void initEmersion() {
	}

	public ArrayList getWindowsList() {
		return new ArrayList();
	}

	public String getMainWindow() {
		return null;
	}

	/** For the subclass to set the view's texts. */
	protected void setViewLocale() {
	}
}
