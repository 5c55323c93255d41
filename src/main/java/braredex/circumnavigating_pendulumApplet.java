/*
 * Starts the pendulum model as an applet: `init` builds the model with the applet's code base,
 * passing a parent frame and the name "drawingFrame" only when a frame is available, then takes
 * its simulation and view. Reset, initialize and stop are forwarded to the model.
 */
package braredex;

import org.opensourcephysics.display.OSPRuntime;

public class circumnavigating_pendulumApplet extends org.colos.ejs.library.LauncherApplet {

static {
	// These flags are set once, when the class loads, so they are already in place before `init`
	// runs.
	OSPRuntime.loadTranslatorTool = false;
	OSPRuntime.loadVideoTool = false;
	OSPRuntime.loadDataTool = false;
	OSPRuntime.loadFourierTool = false;
	OSPRuntime.loadExportTool = false;
} 

public void init() {
	super.init();

	// Add the code base to the resource search path
	org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"");
	org.opensourcephysics.tools.ResourceLoader.addSearchPath("");

	// Create the model
	if (getParentFrame()!=null && getParentFrame() instanceof java.awt.Frame) {
		_model = new circumnavigating_pendulum("drawingFrame",getParentFrame(),getCodeBase(),this,null,true);
		_simulation = _model.getSimulation();
		_view = _model.getView();
	}
	else {
		_model = new circumnavigating_pendulum(null,null,getCodeBase(),this,null,true);
		_simulation = _model.getSimulation();
		_view = _model.getView();		
	}
	_simulation.initEmersion();
}

public void _reset(){
	_model._reset();
	}

public void _initialize(){
	_model._initialize();
	}

public void stop(){
	_model._onExit();
	}

} // end of class
