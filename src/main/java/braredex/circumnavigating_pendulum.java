package braredex;

/**
 * Model of a particle pulled toward an attraction point that circles the origin at radius R and
 * angular rate omegaSystem. Its motion is integrated with RK4 in inertial coordinates, and force
 * components are derived in the co-rotating frame.
 */
public class circumnavigating_pendulum
   extends org.colos.ejs.library.AbstractModel
{
	public circumnavigating_pendulumSimulation _simulation = null;
	public circumnavigating_pendulumView _view = null;
	public circumnavigating_pendulum _model = this;
	
	
public int _getStepsPerDisplay () {
	return 1;
}

public static String _getEjsModel () {
	return "./circumnavigating_pendulum.xml";
}

public static String _getModelDirectory () {
	return "";
}

public static java.util.Set<String> _getEjsResources () {
	java.util.Set<String> _resources = new java.util.HashSet<String>();
	return _resources;
}

/* ----------------------------------------------------------------
        M A I N    M E T H O D
   ---------------------------------------------------------------- */
   
public static void main (String[] args) {

    String lookAndFeel = null;
    boolean decorateWindows = true;
    if (args != null) { // Look at the arguments
    	int i=0;
    	// Flags are matched exactly. "-_lookAndFeel" also consumes the following argument as the
    	// look-and-feel name, when there is one, so the loop skips over it.
    	while (i<args.length) {
    		if ( args[i].equals("-_lookAndFeel")) {
    			i++; if (i<args.length) lookAndFeel = args[i];
    		}
    		else if ( args[i].equals("-_decorateWindows")) decorateWindows = true;
    		else if ( args[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
			i += 1;
    	}
    }
    // The look and feel changes only when a name was given; the decoration flag alone has no
    // effect.
    if (lookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorateWindows, lookAndFeel);

    org.opensourcephysics.tools.ResourceLoader.addSearchPath(".");

	// Set the path to the library
	boolean libraryToolSet = false;
	try {if (System.getProperty("osp_ejs") != null) {
		org.colos.ejs.library.Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
		libraryToolSet = true;
	}}
	catch (Exception exc) {libraryToolSet = false; }
	
	// Set the default screen number
	try {org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));}
	catch (Exception exc) { }
	
	// Whether or not the osp_ejs property is present, the same library path ends up set.
	if (!libraryToolSet) org.colos.ejs.library.Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
	

	new circumnavigating_pendulum(args);
}

public circumnavigating_pendulum () {
   this(null,null,null,null,null,false);
}

public circumnavigating_pendulum (String[] theArguments) {
    this(null,null,null,null,theArguments,true);
}

public circumnavigating_pendulum(String _modelName, java.awt.Frame _parentFrame, java.net.URL codeBase, org.colos.ejs.library.LauncherApplet _applet, String[] theArguments,boolean _isPlayer) {
	__theArguments    = theArguments;
	__theApplet       = _applet;	

	// Use dot as decimal separator
	java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
	if (nf instanceof java.text.DecimalFormat) {
		java.text.DecimalFormat df = (java.text.DecimalFormat) nf;
		java.text.DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
		dfs.setDecimalSeparator('.');
	}
	
	// The view exists only after the simulation is built, so it is fetched next and arguments are
	// processed last.
	_simulation = new circumnavigating_pendulumSimulation(this,_modelName,_parentFrame,codeBase,_isPlayer);

	_view = (circumnavigating_pendulumView) _simulation.getView();
	_simulation.processArguments(theArguments);

}

/* ----------------------------------------------------------------
        G E T T E R S
   ---------------------------------------------------------------- */

public org.colos.ejs.library.View getView () { return _view; }

public org.colos.ejs.library.Simulation getSimulation () { return _simulation; }


// Methods that solve the ordinary differential equations

public void _resetSolvers () {
	// Rebuilds the RK4 solver from the current x, vx, y, vy and t, so the next step starts from
	// edited values.
	_ODEi_evolution1.resetSolver();
	_external.resetIC();	
}

/**
 * Always returns an empty command.
 */
public String _externalInitCommand (String names) {
	return "";
}

public synchronized void _externalSetValues(boolean reset, org.colos.ejs.library.external.ExternalApp _externalApp) {
}

public synchronized void _externalGetValues(boolean reset, org.colos.ejs.library.external.ExternalApp _externalApp) {
}

// Variable declaration

	public double R = 1.0; // Radius of orbit
	public double amplitude = 0.02; // Initial offset of particle from the point of attraction
	public double omegaSystemInput = 0.2; // Angular frequency of system (as entered)
	/**
	 * These derived fields are computed once here from the initial inputs; the action methods and
	 * reset() keep them in step afterwards.
	 */
	public double omegaSystem = omegaSystemInput; // Angular frequency of system
	public double omegaSystemSquared = omegaSystem*omegaSystem; // Square of angular frequency of system
	public double psiInput = 2.0; // Angular frequency of oscillation (as entered)
	public double psi = psiInput; // Angular frequency of oscillation
	public double psiSquared = psi*psi; // Square of angular frequency of oscillation
	public double thetaSystem = 0.0; // Evolves according to omegaSystem.
	// Angle between the inertial system and Rotating (co-rotating)
	// coordinates
	public double xAttract = Math.cos(thetaSystem)*R; // Point around which
	// particle oscillates
	public double yAttract = Math.sin(thetaSystem)*R; // Point around which
	// particle oscillates
	public double x = R+amplitude; 
	public double vx = 0.0; // Evolves according to equations of motion
	public double y = 0.0; 
	/**
	 * Co-rotating start speed. With the defaults, 0.2 * 1.02 = 0.204.
	 */
	public double vyInput = omegaSystem*x; // Initial tangential velocity
	public double vy = vyInput; // Evolves according to equations of motion
	public double scf2 = 0.75; // Spring constant
	/**
	 * With the defaults, 0.75 * (1.0 - 1.02) = -0.015, pulling back toward the attraction point.
	 */
	public double Fx =  scf2*(xAttract-x); 
	public double Fy =  scf2*(yAttract-y); 
	public double cosTheta = Math.cos(thetaSystem); // Cosine of Theta
	// evolves according to omegaSystem.
	public double sinTheta = Math.sin(thetaSystem); // Sine of Theta
	// evolves according to omegaSystem.
	public double xCoro = cosTheta*x+sinTheta*y; // Position of particle in Rotating
	// coordinates
	public double yCoro = -sinTheta*x+cosTheta*y; // Position of particle in Rotating
	// coordinates
	public double FxCoro = cosTheta*Fx+sinTheta*Fy; // Force components of Particle 
	// as seen in Rotating coordinates
	public double FyCoro = -sinTheta*Fx+cosTheta*Fy; // Force components of Particle 
	// as seen in Rotating coordinates
	public double xrcF = omegaSystemSquared*xCoro; // Components of the Rotating 
	// coordinate force
	public double yrcF = omegaSystemSquared*yCoro; // Components of the Rotating 
	// coordinate force
	public double xDecomposed = FxCoro-xrcF; // Components of the particle force
	// departing from a restoring force (decomposed force).
	public double yDecomposed = FyCoro-yrcF; // Components of the particle force
	// departing from a restoring force (decomposed force).
	public double vxCoro = cosTheta*vx+sinTheta*vy; // Velocity of particle in Rotating
	// coordinate system.
	public double vyCoro = -sinTheta*vx+cosTheta*vy; // Velocity of particle in Rotating
	// coordinate system.
	public double ratioPsiOmegaSystem = psi/omegaSystem; // Ratio between psi and omegaSystem
	/**
	 * With the defaults, (2.0 / 0.2)^2 = 100.
	 */
	public double ratioSquared = ratioPsiOmegaSystem*ratioPsiOmegaSystem; 
	public double t = 0.0; // Time
	/**
	 * The solver does not read dt; its step size is fixed at 0.05 below.
	 */
	public double dt ; 
	public boolean elasticForceVisible = true;
	public boolean axesVisible = true;
	public boolean tracesVisible = true;
	public boolean decompose = false;
	public boolean lockTangentVelocity = false;
	public boolean extraSettingsOpen = false;
	public boolean instantPlay = false;
	/**
	 * Half-width of the close-up window; the defaults give 1.1 * 0.02 = 0.022.
	 */
	public double closeupminmax = 1.1*Math.abs(amplitude);
	public double closeUpShift = 0.0;
	private _ODE_evolution1 _ODEi_evolution1;

public void _initialization1 () {
_view.leftTabbedPanel.setTitleAt( 0 , "Inertial coordinate system");
_view.rightTabbedPanel.setTitleAt( 0 , "Close-up");
_view.rightTabbedPanel.setTitleAt( 1 , "Overview, Co-rotating coordinate system");
}


/**
 * The state order is x, vx, y, vy, t. Time is carried as a state variable with rate 1, so the
 * attraction angle omegaSystem*t advances inside each RK4 substep.
 */
private class _ODE_evolution1
	implements org.opensourcephysics.numerics.ODE
{
	private org.opensourcephysics.numerics.RK4 __solver = null;
	private double[] __state = null;
	{
		// This runs at construction and copies the current fields, so the object must be created
		// after those fields hold their starting values.
		initArrays();
		resetSolver();
	}

	private void initArrays() {
		__state = new double[5];
	}

	void resetSolver() {
	// Initialize the state variables
		int i=0;
		__state [i++] = x;
		__state [i++] = vx;
		__state [i++] = y;
		__state [i++] = vy;
		__state [i++] = t;

		// Create the solver and initialize it
		__solver = new org.opensourcephysics.numerics.RK4(this);
		__solver.initialize (0.05);

	}
	void step () {
		// Restores the fixed 0.05 step if anything changed it.
		if (0.05 != __solver.getStepSize())
			__solver.setStepSize(0.05);
		// The state is reloaded from the fields before every step, so values edited between steps
		// are used.
		int i=0;
		__state [i++] = x;
		__state [i++] = vx;
		__state [i++] = y;
		__state [i++] = vy;
		__state [i++] = t;

		// Call the solver and bring the output values back to the model
		__solver.step();
		i=0;
		x = __state[i++];
		vx = __state[i++];
		y = __state[i++];
		vy = __state[i++];
		t = __state[i++];

	}
	public double[] getState() {
		return __state;
	}

	/**
	 * Acceleration is -psi^2 times the offset from the attraction point at angle omegaSystem*t on
	 * the circle of radius R. scf2 is not used here; it only scales the displayed forces.
	 */
	public void getRate(double[] inputState, double[] rate) {
		int i=0;
		final double sx = inputState[i++];
		final double svx = inputState[i++];
		final double sy = inputState[i++];
		final double svy = inputState[i++];
		final double st = inputState[i++];
	i=0;
	rate[i++] =  svx; 
	rate[i++] =  -psiSquared*(sx - Math.cos (omegaSystem*st)*R); 
	rate[i++] =  svy; 
	rate[i++] =  -psiSquared*(sy - Math.sin (omegaSystem*st)*R); 
	rate[i++] =  1; 
	}
} // end of _ODE_evolution1 class

/**
 * Recomputes the display quantities from the current state after each step.
 */
public void _constraints1 () {
		thetaSystem = omegaSystem*t;
		cosTheta = Math.cos(thetaSystem);
		sinTheta = Math.sin(thetaSystem);
		xAttract =  cosTheta*R;
		yAttract =  sinTheta*R;
		Fx =  scf2*(xAttract-x);
		Fy =  scf2*(yAttract-y);
		xCoro = cosTheta*x+sinTheta*y;
		yCoro = -sinTheta*x+cosTheta*y;
		// In the rotating frame, the attraction point sits at (R, 0).
		FxCoro = -scf2*(xCoro-R);
		FyCoro = -scf2*yCoro;
		// With the defaults, this scale is 0.75 / 100 = 0.0075 per unit of xCoro.
		xrcF =  -scf2*xCoro/ratioSquared;
		yrcF =  -scf2*yCoro/ratioSquared;
		xDecomposed = FxCoro-xrcF;
		yDecomposed = FyCoro-yrcF;
}

/**
 * Restarts at t = 0 from (R+amplitude, 0). Unless the tangent velocity is locked, vy is reset to
 * the co-rotating speed omegaSystem*x.
 */
public void initializeCurrentInputs () {
	t = 0;
	x = R+amplitude;
	y = 0;
	vx = 0;
	if (lockTangentVelocity) vy=vyInput;
	if (!lockTangentVelocity) {
			vyInput= omegaSystem*x;
			vy = vyInput;
	}
}

public void resetViewAction () {
	_pause();
	initializeCurrentInputs();
	_view.resetTraces();
	if (instantPlay) _play();
}

public void attractionPointAction () {
	// R is kept non-negative.
	R = Math.abs(R);
	_pause();
	initializeCurrentInputs();
	_view.resetTraces();
	if (instantPlay) _play();
}

public void initialAmplitudeAction () {
	_pause();
	initializeCurrentInputs();
	// The close-up window follows the new amplitude.
	closeupminmax = 1.1*Math.abs(amplitude);
	_view.resetTraces();
	if (instantPlay) _play();
}

/**
 * Uses vyInput as entered, whatever the lock setting.
 */
public void tangentVelocityAction () {
	_pause();
	t = 0.0;
	x = R+amplitude;
	y = 0.0;
	vx = 0.0;
	vy = vyInput;
	_view.resetTraces();
	if (instantPlay) _play();
}

public void omegaSystemInputAction () {
	_pause();
	// A zero rate is rejected because the ratio divides by omegaSystem; the field reverts to the
	// rate in use.
	if (omegaSystemInput==0) {
		_alert("","","To avoid dividing by zero rotation rate cannot be zero");
		omegaSystemInput=omegaSystem;
	} else {
			omegaSystem = omegaSystemInput;
			ratioPsiOmegaSystem = psi/Math.abs(omegaSystem);
			ratioSquared =  ratioPsiOmegaSystem*ratioPsiOmegaSystem;
	}
	initializeCurrentInputs();
	_view.resetTraces();
	if (instantPlay) _play();
}

public void psiInputAction () {
	_pause();
	// A zero psi would make ratioSquared zero, and _constraints1 divides by it; the field reverts
	// to the value in use.
	if (psiInput==0) {
		_alert("","","To avoid dividing by zero vibration rate cannot be zero");
		psiInput=psi;
	} else {
			psi = psiInput;
			psiSquared = psi*psi;
			ratioPsiOmegaSystem = Math.abs(psi)/omegaSystem;
			ratioSquared =  ratioPsiOmegaSystem*ratioPsiOmegaSystem;
	}
	initializeCurrentInputs();
	_view.resetTraces();
	if (instantPlay) _play();
}

/**
 * Restores the physical defaults only; the visibility flags and close-up settings keep their
 * current values.
 */
public void defaultsPresetAction () {
	_pause();
	lockTangentVelocity = false;
	R = 1.0;
	amplitude = 0.02;
	omegaSystemInput = 0.2;
		omegaSystem = omegaSystemInput;
		omegaSystemSquared = omegaSystem*omegaSystem;
	psiInput= 2.0;
	psi = psiInput;
	psiSquared = psi*psi;
	ratioPsiOmegaSystem = psi/omegaSystem;
	ratioSquared =  ratioPsiOmegaSystem*ratioPsiOmegaSystem;
	t = 0.0;
	thetaSystem = 0.0;
	x = R+amplitude;
	vx = 0.0;
	y = 0.0;
			vyInput= omegaSystem*x;
			vy = vyInput;
	_view.rightTabbedPanel.setSelectedIndex( 0);
	_view.clearData();
}

/**
 * With R = 0 the attraction point stays at the origin. The lock keeps vy = 0.25 instead of the
 * co-rotating speed 0.5 * 1.0.
 */
public void ellipsePresetAction () {
	_pause();
	lockTangentVelocity = true;
	R = 0.0;
	amplitude = 1.0;
	omegaSystemInput = 0.5;
	omegaSystem = omegaSystemInput;
	omegaSystemSquared = omegaSystem*omegaSystem;
	psiInput= 0.5;
	psi = psiInput;
	psiSquared = psi*psi;
	ratioPsiOmegaSystem = psi/omegaSystem;
	ratioSquared =  ratioPsiOmegaSystem*ratioPsiOmegaSystem;
	t = 0.0;
	thetaSystem = 0.0;
	x = R+amplitude;
	vx = 0.0;
	y = 0.0;
	vyInput= 0.25;
	vy = vyInput;
	_view.rightTabbedPanel.setSelectedIndex( 1);
		_view.clearData();
}

/**
 * The rotating x axis is drawn from -(cos, sin) with size 2*(cos, sin), a unit-radius segment
 * through the origin.
 */
public double _method_for_xAxis_x () {
	return -Math.cos(thetaSystem);
}

public double _method_for_xAxis_y () {
	return -Math.sin(thetaSystem);
}

public double _method_for_xAxis_sizex () {
	return 2*Math.cos(thetaSystem);
}

public double _method_for_xAxis_sizey () {
	return 2*Math.sin(thetaSystem);
}

/**
 * The rotating y axis is perpendicular to the x axis: it runs from (sin, -cos) to (-sin, cos).
 */
public double _method_for_yAxis_x () {
	return Math.sin(thetaSystem);
}

public double _method_for_yAxis_y () {
	return -Math.cos(thetaSystem);
}

public double _method_for_yAxis_sizex () {
	return -2*Math.sin(thetaSystem);
}

public double _method_for_yAxis_sizey () {
	return 2*Math.cos(thetaSystem);
}

/**
 * The window is centred on R + closeUpShift. With the defaults it spans 0.978 to 1.022.
 */
public double _method_for_CloseUp_minimumX () {
	return R-closeupminmax+closeUpShift;
}

public double _method_for_CloseUp_maximumX () {
	return R+closeupminmax+closeUpShift;
}

public double _method_for_CloseUp_minimumY () {
	return -closeupminmax;
}

/**
 * Markers are 5% of the half-width; the defaults give 0.0011.
 */
public double _method_for_particleCloseUp_sizex () {
	return 0.05*closeupminmax;
}

public double _method_for_particleCloseUp_sizey () {
	return 0.05*closeupminmax;
}

public double _method_for_pointOfAttractionCloseUp_sizex () {
	return 0.05*closeupminmax;
}

public double _method_for_pointOfAttractionCloseUp_sizey () {
	return 0.05*closeupminmax;
}

/**
 * Each handler below runs its action between disableLoop and enableLoop.
 */
public void _method_for_startStopButton_actionOn () {
   _simulation.disableLoop();
   _play();
   _simulation.enableLoop();
}

public void _method_for_startStopButton_actionOff () {
   _simulation.disableLoop();
   _pause();
   _simulation.enableLoop();
}

public void _method_for_step_action () {
   _simulation.disableLoop();
   _step();
   _simulation.enableLoop();
}

public void _method_for_clearTraces_action () {
   _simulation.disableLoop();
   _view.resetTraces();
   _simulation.enableLoop();
}

public void _method_for_resetView_action () {
   _simulation.disableLoop();
   resetViewAction();
   _simulation.enableLoop();
}

public void _method_for_generalReset_action () {
   _simulation.disableLoop();
   _reset();
   _simulation.enableLoop();
}

public void _method_for_attractionPoint_action () {
   _simulation.disableLoop();
   attractionPointAction();
   _simulation.enableLoop();
}

public void _method_for_initialAmplitude_action () {
   _simulation.disableLoop();
   initialAmplitudeAction();
   _simulation.enableLoop();
}

public void _method_for_tangentVelocity_action () {
   _simulation.disableLoop();
   tangentVelocityAction();
   _simulation.enableLoop();
}

public void _method_for_rotationRate_action () {
   _simulation.disableLoop();
   omegaSystemInputAction();
   _simulation.enableLoop();
}

public void _method_for_vibrationRate_action () {
   _simulation.disableLoop();
   psiInputAction();
   _simulation.enableLoop();
}

public void _method_for_closeUpSize_action () {
   _simulation.disableLoop();
	// Kept non-negative so the close-up minimum stays below the maximum.
	closeupminmax = Math.abs(closeupminmax);
   _simulation.enableLoop();
}

public void _method_for_defaults_actionon () {
   _simulation.disableLoop();
   defaultsPresetAction();
   _simulation.enableLoop();
}

public void _method_for_ellipse_actionon () {
   _simulation.disableLoop();
   ellipsePresetAction();
   _simulation.enableLoop();
}

/* ----------------------------------------------------------------
        R E S E T   M E T H O D
   ---------------------------------------------------------------- */
	public synchronized void reset() {
// Inputs are restored before the values derived from them.
R = 1.0; // Radius of orbit
amplitude = 0.02; // Initial offset of particle from the point of attraction
omegaSystemInput = 0.2; // Angular frequency of system (as entered)
		omegaSystem = omegaSystemInput;
		omegaSystemSquared = omegaSystem*omegaSystem;
psiInput= 2.0; // Angular frequency of oscillation (as entered)
		psi = psiInput;
		psiSquared = psi*psi;
thetaSystem = 0.0; // Evolves according to omegaSystem.
xAttract =  Math.cos(thetaSystem)*R; // Point around which particle oscillates
yAttract =  Math.sin(thetaSystem)*R; // Point around which particle oscillates
x = R+amplitude; 
vx = 0.0; // Evolves according to equations of motion
y = 0.0; 
		vyInput= omegaSystem*x;
		vy = vyInput;
scf2 = 0.75; // Spring constant
Fx =  scf2*(xAttract-x); 
Fy =  scf2*(yAttract-y); 
cosTheta = Math.cos(thetaSystem); // Cosine of Theta
sinTheta = Math.sin(thetaSystem); // Sine of Theta
xCoro = cosTheta*x+sinTheta*y; // Position of particle in Rotating coordinates
yCoro = -sinTheta*x+cosTheta*y; // Position of particle in Rotating coordinates
FxCoro = cosTheta*Fx+sinTheta*Fy; // Force components of Particle in Rotating coordinates
FyCoro = -sinTheta*Fx+cosTheta*Fy; // Force components of Particle in Rotating coordinates
xrcF = omegaSystemSquared*xCoro; // Components of the Rotating coordinate force
yrcF = omegaSystemSquared*yCoro; // Components of the Rotating coordinate force
xDecomposed = FxCoro-xrcF; // Components of the decomposed force
yDecomposed = FyCoro-yrcF; // Components of the decomposed force
vxCoro = cosTheta*vx+sinTheta*vy; // Velocity of particle in Rotating coordinate system
vyCoro = -sinTheta*vx+cosTheta*vy; // Velocity of particle in Rotating coordinate system
ratioPsiOmegaSystem = psi/omegaSystem; // Ratio between psi and omegaSystem
ratioSquared =  ratioPsiOmegaSystem*ratioPsiOmegaSystem; // Square of the ratio between psi and omegaSystem
t = 0.0; // Time
elasticForceVisible = true;
axesVisible = true;
tracesVisible = true;
decompose = false;
lockTangentVelocity = false;
extraSettingsOpen = false;
instantPlay = false;
closeupminmax = 1.1*Math.abs(amplitude);
closeUpShift = 0.0;
	// Created last so the solver picks up the restored state.
	_ODEi_evolution1 = new _ODE_evolution1(); // for evolution
	}

/* ----------------------------------------------------------------
        I N I T I A L I Z E   M E T H O D
   ---------------------------------------------------------------- */
	public synchronized void initialize() {
		// Tab titles are set first, then the solver restarts from the current fields.
		_initialization1();
		_resetSolvers();
	}

/* ----------------------------------------------------------------
        S T E P   M E T H O D
   ---------------------------------------------------------------- */
	public synchronized void step() {
		_ODEi_evolution1.step();
	}

/* ----------------------------------------------------------------
        U P D A T E    M E T H O D
   ---------------------------------------------------------------- */
	public synchronized void update() {
		_constraints1();
	}

/* ----------------------------------------------------------------
        F R E E   M E M O R Y   M E T H O D
   ---------------------------------------------------------------- */
	public void _freeMemory() {
		// The solver is dropped; step() needs reset() to run again before use.
		_ODEi_evolution1 = null;
		System.gc();
	}
} // end of circumnavigating_pendulum class
