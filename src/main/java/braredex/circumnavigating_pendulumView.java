/*
 * Builds the Swing window for a circumnavigating_pendulum model on top of the EJS control library,
 * and moves values between that model and the window's elements by name. The constructor registers
 * the simulation and the model as named targets. It then builds the element tree through
 * createControl and createControl50, and finally registers one listener per model variable.
 * propagateValues copies model fields into view variables of the same name, and read(String)
 * copies one named view variable back into the matching model field. Elements are tied to those
 * same names through their properties, so a name must be spelled alike in the listeners, read,
 * propagateValues and the element properties for a value to flow. reset puts back the fixed
 * literal properties of every element before handing over to the library reset.
 */
package braredex;

import java.awt.Frame;
import java.net.URL;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlTabbedPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * Acts both as the control, with the element registry, variable table and listeners inherited from
 * EjsControl, and as the View the simulation talks to. It holds the simulation and its model in
 * two private fields that only the constructor assigns.
 */
class circumnavigating_pendulumView extends EjsControl implements View {
	/**
	 * The simulation that owns this view; propagateValues asks it for the playing and paused state
	 * on every call.
	 */
	private circumnavigating_pendulumSimulation _simulation;
	/**
	 * The model whose public fields read(String) and propagateValues access directly, and whose
	 * _method_for_... methods the element actions call through the _model target.
	 */
	private circumnavigating_pendulum _model;

	/**
	 * The order of steps matters here. The model is reset and the targets are registered before
	 * any element exists. The elements are built while simulation updates are off. The listeners
	 * are attached only at the end, after the second update has filled the new elements.
	 */
	public circumnavigating_pendulumView(circumnavigating_pendulumSimulation _simulation, String _string, Frame _frame) {
		super(_simulation,_string,_frame);
		this._simulation = _simulation;
		// The model is taken from the simulation and cast, so a simulation whose model is of
		// another class fails here with a ClassCastException before any element is built.
		this._model = (circumnavigating_pendulum) _simulation.getModel();
		// Action strings refer to these target names, for example _model._method_for_step_action()
		// on the Step button, so renaming a target breaks every action string that uses it.
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// Runs before initialize and the first update, so the values pushed to the view start from
		// whatever state the model's reset leaves.
		_model.reset();
		initialize();
		// Simulation updates stay off while the controls are built and the first values are
		// pushed; they are turned on again only after the second update further down.
		setUpdateSimulation(false);
		try { // Adapt also the user codebase for the simulation
		  // System.getProperty returns null when jnlp.codebase is unset, and new URL(null) then
		  // throws MalformedURLException. The catch swallows it, so the user codebase is left
		  // unchanged; a malformed property value ends the same way.
		  URL documentBase = new URL(System.getProperty("jnlp.codebase"));
		  setUserCodebase(documentBase);
		} catch (Exception exc) { /* Ok to ignore */ }
		// This first update runs before createControl, when no element exists yet. The second
		// update, after createControl, is the one that reaches the newly built elements.
		update();
		// Swing components belong on the event dispatch thread. Off that thread, invokeAndWait
		// blocks the constructor until createControl has finished, so the public element fields
		// are set before the next lines run. If createControl throws, the exception is only
		// printed and construction goes on with whatever elements were added.
		if(SwingUtilities.isEventDispatchThread()) createControl(); else { // May be necessary to invoke createControl in the AWT Event Thread
		  try {
		     SwingUtilities.invokeAndWait(new Runnable() {
		        public void run() { createControl(); }
		     });
		   } catch(java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace();
		   } catch(InterruptedException iexc) { iexc.printStackTrace();
		  }
		}
		addElementsMenuEntries();
		update();
		// Turned back on only after the view holds the model's values, which ends the quiet setup
		// phase begun above.
		setUpdateSimulation(true);
		// Each listener ties a view variable to the action string apply("name") carrying that same
		// name, which is the key read(String) compares against. A variable added to the model
		// therefore needs a listener here, a branch in read(String) and a setValue in
		// propagateValues, all spelled alike.
		addListener("R","apply(\"R\")");
		addListener("amplitude","apply(\"amplitude\")");
		addListener("omegaSystemInput","apply(\"omegaSystemInput\")");
		// Both the typed input and the working value of the rotation rate get listeners, as do
		// psiInput and psi just below, so a change to either name from the view is picked up.
		addListener("omegaSystem","apply(\"omegaSystem\")");
		addListener("omegaSystemSquared","apply(\"omegaSystemSquared\")");
		addListener("psiInput","apply(\"psiInput\")");
		addListener("psi","apply(\"psi\")");
		addListener("psiSquared","apply(\"psiSquared\")");
		addListener("thetaSystem","apply(\"thetaSystem\")");
		addListener("xAttract","apply(\"xAttract\")");
		addListener("yAttract","apply(\"yAttract\")");
		// The inertial position and velocity follow, then the corotating quantities further down,
		// in the same order read(String) and propagateValues use.
		addListener("x","apply(\"x\")");
		addListener("vx","apply(\"vx\")");
		addListener("y","apply(\"y\")");
		addListener("vyInput","apply(\"vyInput\")");
		addListener("vy","apply(\"vy\")");
		addListener("scf2","apply(\"scf2\")");
		addListener("Fx","apply(\"Fx\")");
		addListener("Fy","apply(\"Fy\")");
		addListener("cosTheta","apply(\"cosTheta\")");
		addListener("sinTheta","apply(\"sinTheta\")");
		addListener("xCoro","apply(\"xCoro\")");
		addListener("yCoro","apply(\"yCoro\")");
		addListener("FxCoro","apply(\"FxCoro\")");
		addListener("FyCoro","apply(\"FyCoro\")");
		addListener("xrcF","apply(\"xrcF\")");
		addListener("yrcF","apply(\"yrcF\")");
		addListener("xDecomposed","apply(\"xDecomposed\")");
		addListener("yDecomposed","apply(\"yDecomposed\")");
		addListener("vxCoro","apply(\"vxCoro\")");
		addListener("vyCoro","apply(\"vyCoro\")");
		addListener("ratioPsiOmegaSystem","apply(\"ratioPsiOmegaSystem\")");
		addListener("ratioSquared","apply(\"ratioSquared\")");
		addListener("t","apply(\"t\")");
		addListener("dt","apply(\"dt\")");
		// The last block covers the seven boolean flags behind the checkboxes, followed by the two
		// close-up settings, which are numbers again.
		addListener("elasticForceVisible","apply(\"elasticForceVisible\")");
		addListener("axesVisible","apply(\"axesVisible\")");
		addListener("tracesVisible","apply(\"tracesVisible\")");
		addListener("decompose","apply(\"decompose\")");
		addListener("lockTangentVelocity","apply(\"lockTangentVelocity\")");
		addListener("extraSettingsOpen","apply(\"extraSettingsOpen\")");
		addListener("instantPlay","apply(\"instantPlay\")");
		addListener("closeupminmax","apply(\"closeupminmax\")");
		addListener("closeUpShift","apply(\"closeUpShift\")");
	}

	public void read() {
	}

	/**
	 * Copies one named view variable into the model field of the same name, using getDouble for
	 * numbers and getBoolean for flags. The ifs are not chained with else, so every test runs, but
	 * the names are distinct and at most one assignment happens per call. A name with no branch,
	 * or null, changes nothing, since for example "R".equals(null) is false.
	 */
	public void read(String _string) {
		// R is also the x coordinate of the attraction point in the CloseUp and Overview panels,
		// so a new value here moves both of those points.
		if("R".equals(_string))
			_model.R = getDouble("R");
		if("amplitude".equals(_string))
			_model.amplitude = getDouble("amplitude");
		if("omegaSystemInput".equals(_string))
			_model.omegaSystemInput = getDouble("omegaSystemInput");
		if("omegaSystem".equals(_string))
			_model.omegaSystem = getDouble("omegaSystem");
		if("omegaSystemSquared".equals(_string))
			_model.omegaSystemSquared = getDouble("omegaSystemSquared");
		if("psiInput".equals(_string))
			_model.psiInput = getDouble("psiInput");
		if("psi".equals(_string))
			_model.psi = getDouble("psi");
		if("psiSquared".equals(_string))
			_model.psiSquared = getDouble("psiSquared");
		if("thetaSystem".equals(_string))
			_model.thetaSystem = getDouble("thetaSystem");
		if("xAttract".equals(_string))
			_model.xAttract = getDouble("xAttract");
		if("yAttract".equals(_string))
			_model.yAttract = getDouble("yAttract");
		// x and y place the particle, its trace and the elastic force arrow in the inertial panel,
		// so writing them back here moves all three.
		if("x".equals(_string))
			_model.x = getDouble("x");
		if("vx".equals(_string))
			_model.vx = getDouble("vx");
		if("y".equals(_string))
			_model.y = getDouble("y");
		if("vyInput".equals(_string))
			_model.vyInput = getDouble("vyInput");
		if("vy".equals(_string))
			_model.vy = getDouble("vy");
		if("scf2".equals(_string))
			_model.scf2 = getDouble("scf2");
		if("Fx".equals(_string))
			_model.Fx = getDouble("Fx");
		if("Fy".equals(_string))
			_model.Fy = getDouble("Fy");
		if("cosTheta".equals(_string))
			_model.cosTheta = getDouble("cosTheta");
		if("sinTheta".equals(_string))
			_model.sinTheta = getDouble("sinTheta");
		// The corotating coordinates place the particle, trace and force arrows in both the
		// CloseUp and the Overview panels.
		if("xCoro".equals(_string))
			_model.xCoro = getDouble("xCoro");
		if("yCoro".equals(_string))
			_model.yCoro = getDouble("yCoro");
		if("FxCoro".equals(_string))
			_model.FxCoro = getDouble("FxCoro");
		if("FyCoro".equals(_string))
			_model.FyCoro = getDouble("FyCoro");
		if("xrcF".equals(_string))
			_model.xrcF = getDouble("xrcF");
		if("yrcF".equals(_string))
			_model.yrcF = getDouble("yrcF");
		if("xDecomposed".equals(_string))
			_model.xDecomposed = getDouble("xDecomposed");
		if("yDecomposed".equals(_string))
			_model.yDecomposed = getDouble("yDecomposed");
		if("vxCoro".equals(_string))
			_model.vxCoro = getDouble("vxCoro");
		if("vyCoro".equals(_string))
			_model.vyCoro = getDouble("vyCoro");
		if("ratioPsiOmegaSystem".equals(_string))
			_model.ratioPsiOmegaSystem = getDouble("ratioPsiOmegaSystem");
		if("ratioSquared".equals(_string))
			_model.ratioSquared = getDouble("ratioSquared");
		if("t".equals(_string))
			_model.t = getDouble("t");
		if("dt".equals(_string))
			_model.dt = getDouble("dt");
		// From here on, the seven flags use getBoolean to match their boolean model fields; a new
		// field must use the getter that matches its own type.
		if("elasticForceVisible".equals(_string))
			_model.elasticForceVisible = getBoolean("elasticForceVisible");
		if("axesVisible".equals(_string))
			_model.axesVisible = getBoolean("axesVisible");
		if("tracesVisible".equals(_string))
			_model.tracesVisible = getBoolean("tracesVisible");
		if("decompose".equals(_string))
			_model.decompose = getBoolean("decompose");
		if("lockTangentVelocity".equals(_string))
			_model.lockTangentVelocity = getBoolean("lockTangentVelocity");
		if("extraSettingsOpen".equals(_string))
			_model.extraSettingsOpen = getBoolean("extraSettingsOpen");
		if("instantPlay".equals(_string))
			_model.instantPlay = getBoolean("instantPlay");
		// The close-up settings come last and are numbers; closeupminmax is also the upper Y limit
		// of the CloseUp panel.
		if("closeupminmax".equals(_string))
			_model.closeupminmax = getDouble("closeupminmax");
		if("closeUpShift".equals(_string))
			_model.closeUpShift = getDouble("closeUpShift");
	}

	/**
	 * Pushes every model field into the view variable of the same name, in the same order as
	 * read(String), after two play-state flags taken from the simulation. Elements bound to a
	 * name, for example the particle bound to x and y, show the new value once the library
	 * refreshes them.
	 */
	public void propagateValues() {
		// _isPaused is the variable of the Play/Pause button, so that button's label and action
		// follow the simulation's paused state each time this runs.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		// R feeds the attractionPoint field and places the attraction point at (R, 0) in the
		// CloseUp and Overview panels.
		setValue("R",_model.R);
		setValue("amplitude",_model.amplitude);
		setValue("omegaSystemInput",_model.omegaSystemInput);
		setValue("omegaSystem",_model.omegaSystem);
		setValue("omegaSystemSquared",_model.omegaSystemSquared);
		setValue("psiInput",_model.psiInput);
		setValue("psi",_model.psi);
		setValue("psiSquared",_model.psiSquared);
		setValue("thetaSystem",_model.thetaSystem);
		setValue("xAttract",_model.xAttract);
		setValue("yAttract",_model.yAttract);
		setValue("x",_model.x);
		setValue("vx",_model.vx);
		setValue("y",_model.y);
		setValue("vyInput",_model.vyInput);
		setValue("vy",_model.vy);
		setValue("scf2",_model.scf2);
		// Fx and Fy are the components of the inertial force arrow, which starts at (x, y), so its
		// tip lands at (x + Fx, y + Fy). With the particle at (0.5, 0), Fx = -0.2 and Fy = 0, the
		// arrow ends at (0.3, 0).
		setValue("Fx",_model.Fx);
		setValue("Fy",_model.Fy);
		setValue("cosTheta",_model.cosTheta);
		setValue("sinTheta",_model.sinTheta);
		setValue("xCoro",_model.xCoro);
		setValue("yCoro",_model.yCoro);
		setValue("FxCoro",_model.FxCoro);
		setValue("FyCoro",_model.FyCoro);
		// xrcF/yrcF and xDecomposed/yDecomposed size the two extra arrows shown while decompose is
		// true, both drawn from (xCoro, yCoro) in each corotating panel.
		setValue("xrcF",_model.xrcF);
		setValue("yrcF",_model.yrcF);
		setValue("xDecomposed",_model.xDecomposed);
		setValue("yDecomposed",_model.yDecomposed);
		setValue("vxCoro",_model.vxCoro);
		setValue("vyCoro",_model.vyCoro);
		// Shown at two decimals in a field the user cannot edit, so this push is the only way the
		// value reaches the screen.
		setValue("ratioPsiOmegaSystem",_model.ratioPsiOmegaSystem);
		setValue("ratioSquared",_model.ratioSquared);
		setValue("t",_model.t);
		setValue("dt",_model.dt);
		setValue("elasticForceVisible",_model.elasticForceVisible);
		setValue("axesVisible",_model.axesVisible);
		setValue("tracesVisible",_model.tracesVisible);
		setValue("decompose",_model.decompose);
		setValue("lockTangentVelocity",_model.lockTangentVelocity);
		setValue("extraSettingsOpen",_model.extraSettingsOpen);
		setValue("instantPlay",_model.instantPlay);
		setValue("closeupminmax",_model.closeupminmax);
		setValue("closeUpShift",_model.closeUpShift);
	}

	/**
	 * Adds the elements in tree order. Each element names its parent by name, so a parent has to
	 * be added before its children, and the frames come first. Every chain ends in getObject,
	 * whose result is cast to the class the matching public field holds. createControl50, called
	 * at the end, adds the remaining elements.
	 */
	private void createControl() {
		// A frame named _TOP_SECRET_, created hidden at 100 by 100; none of the elements below
		// names it as a parent.
		addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// The main window has a border layout and is fixed at 1000 by 600, not resizable, with
		// exit set to true and onExit naming _model._onExit(). Every element, this one included,
		// carries updateAfterModelAction() as its second action, so an action on any control is
		// followed by the same update; a new element should carry it too.
		drawingFrame = (java.awt.Component) addElement(new ControlFrame(),"drawingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title","Circumnavigating pendulum").setProperty("layout","border").setProperty("visible","true").setProperty("location","107,15").setProperty("size","1000,600").setProperty("resizable","false").getObject();
		// A one-row, two-column grid in the centre of the frame that holds the left and right
		// tabbed panes side by side.
		tabbedPanelsContainer = (javax.swing.JPanel) addElement(new ControlPanel(),"tabbedPanelsContainer").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","drawingFrame").setProperty("layout","GRID:1,2,2,0").getObject();
		leftTabbedPanel = (javax.swing.JTabbedPane) addElement(new ControlTabbedPanel(),"leftTabbedPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","tabbedPanelsContainer").setProperty("placement","BOTTOM").setProperty("background","WHITE").getObject();
		// The inertial panel has fixed limits of -1.1 to 1.1 on both axes and square scaling. A
		// unit circle therefore fits with a 0.1 margin on each side and stays round when the panel
		// is drawn.
		inertialCoordinateSystem = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"inertialCoordinateSystem").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","leftTabbedPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.1").setProperty("maximumX","1.1").setProperty("minimumY","-1.1").setProperty("maximumY","1.1").setProperty("square","true").setProperty("menu","true").setProperty("menuName","Inertial coordinate system").setProperty("background","WHITE").getObject();
		// The position and length of the inertial axes come from model methods, given as %...%
		// expressions rather than variable names. They can therefore change with the model, unlike
		// the fixed axes of the Overview panel.
		xAxis = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"xAxis").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inertialCoordinateSystem").setProperty("x","%_model._method_for_xAxis_x()%").setProperty("y","%_model._method_for_xAxis_y()%").setProperty("sizex","%_model._method_for_xAxis_sizex()%").setProperty("sizey","%_model._method_for_xAxis_sizey()%").setProperty("visible","axesVisible").setProperty("style","SEGMENT").setProperty("color","LIGHTGRAY").setProperty("stroke","2").getObject();
		yAxis = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"yAxis").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inertialCoordinateSystem").setProperty("x","%_model._method_for_yAxis_x()%").setProperty("y","%_model._method_for_yAxis_y()%").setProperty("sizex","%_model._method_for_yAxis_sizex()%").setProperty("sizey","%_model._method_for_yAxis_sizey()%").setProperty("visible","axesVisible").setProperty("style","SEGMENT").setProperty("color","LIGHTGRAY").setProperty("stroke","2").getObject();
		// Trace of the inertial position (x, y), drawn as one connected line; tracesVisible hides
		// it together with the other two traces.
		traceInertial = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(),"traceInertial").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inertialCoordinateSystem").setProperty("x","x").setProperty("y","y").setProperty("norepeat","true").setProperty("connected","true").setProperty("visible","tracesVisible").getObject();
		// Drawn at (xAttract, yAttract), whereas the attraction points in the two corotating
		// panels sit at (R, 0).
		pointOfAttraction = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"pointOfAttraction").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inertialCoordinateSystem").setProperty("x","xAttract").setProperty("y","yAttract").setProperty("sizex","0.05").setProperty("sizey","0.05").setProperty("enabled","false").setProperty("secondaryColor","GRAY").setProperty("color","GRAY").getObject();
		// Bound to x and y, the same pair as traceInertial and elasticForce, so these three share
		// the particle's point.
		particle = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"particle").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inertialCoordinateSystem").setProperty("x","x").setProperty("y","y").setProperty("sizex","0.05").setProperty("sizey","0.05").setProperty("visible","true").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","RED").setProperty("color","RED").getObject();
		// Arrow from (x, y) with components (Fx, Fy), shown only while elasticForceVisible is
		// true; the same flag governs the force arrows in CloseUp and Overview.
		elasticForce = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"elasticForce").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inertialCoordinateSystem").setProperty("x","x").setProperty("y","y").setProperty("sizex","Fx").setProperty("sizey","Fy").setProperty("visible","elasticForceVisible").setProperty("style","ARROW").setProperty("color","0,192,64").setProperty("secondaryColor","0,192,64").setProperty("stroke","2").getObject();
		// The right grid cell holds a second tabbed pane, with the CloseUp and Overview panels as
		// its tabs.
		rightTabbedPanel = (javax.swing.JTabbedPane) addElement(new ControlTabbedPanel(),"rightTabbedPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","tabbedPanelsContainer").setProperty("placement","BOTTOM").setProperty("background","WHITE").getObject();
		// Three of the CloseUp limits come from model methods, while maximumY is bound to
		// closeupminmax, which the closeUpSize field edits. Square scaling keeps one unit the same
		// length on both axes whatever those limits are.
		CloseUp = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(),"CloseUp").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","rightTabbedPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_CloseUp_minimumX()%").setProperty("maximumX","%_model._method_for_CloseUp_maximumX()%").setProperty("minimumY","%_model._method_for_CloseUp_minimumY()%").setProperty("maximumY","closeupminmax").setProperty("square","true").setProperty("background","WHITE").getObject();
		traceCloseUp = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(),"traceCloseUp").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","CloseUp").setProperty("x","xCoro").setProperty("y","yCoro").setProperty("norepeat","true").setProperty("connected","true").setProperty("visible","tracesVisible").getObject();
		// The particle's size comes from model methods here, rather than the fixed 0.05 used in
		// the two other panels.
		particleCloseUp = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"particleCloseUp").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","CloseUp").setProperty("x","xCoro").setProperty("y","yCoro").setProperty("sizex","%_model._method_for_particleCloseUp_sizex()%").setProperty("sizey","%_model._method_for_particleCloseUp_sizey()%").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","RED").setProperty("color","RED").getObject();
		// Placed at (R, 0.0) and left enabled; it is the only particle in this view with enabled
		// set to true.
		pointOfAttractionCloseUp = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"pointOfAttractionCloseUp").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","CloseUp").setProperty("x","R").setProperty("y","0.0").setProperty("sizex","%_model._method_for_pointOfAttractionCloseUp_sizex()%").setProperty("sizey","%_model._method_for_pointOfAttractionCloseUp_sizey()%").setProperty("enabled","true").setProperty("style","ELLIPSE").setProperty("secondaryColor","GRAY").setProperty("color","GRAY").getObject();
		elasticForceCloseUp = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"elasticForceCloseUp").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","CloseUp").setProperty("x","xCoro").setProperty("y","yCoro").setProperty("sizex","FxCoro").setProperty("sizey","FyCoro").setProperty("visible","elasticForceVisible").setProperty("style","ARROW").setProperty("color","0,192,64").setProperty("secondaryColor","0,192,64").setProperty("stroke","2").getObject();
		// Built with ControlArrow2D, which takes sizeX, sizeY, lineColor, fillColor and lineWidth
		// instead of the sizex, color and stroke used by ControlArrow. Moving an arrow from one
		// class to the other means renaming these properties.
		requiredCentripetalForceCloseUp = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"requiredCentripetalForceCloseUp").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","CloseUp").setProperty("x","xCoro").setProperty("y","yCoro").setProperty("sizeX","xrcF").setProperty("sizeY","yrcF").setProperty("visible","decompose").setProperty("style","ARROW").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE").setProperty("lineWidth","2").getObject();
		// The second arrow of the decomposition, sized by xDecomposed and yDecomposed; like the
		// blue arrow, it shows only while decompose is true.
		decomposedForceCloseUp = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"decomposedForceCloseUp").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","CloseUp").setProperty("x","xCoro").setProperty("y","yCoro").setProperty("sizeX","xDecomposed").setProperty("sizeY","yDecomposed").setProperty("visible","decompose").setProperty("style","ARROW").setProperty("lineColor","170,102,0").setProperty("fillColor","170,102,0").setProperty("lineWidth","2").getObject();
		// Overview uses the same fixed -1.1 to 1.1 square limits as the inertial panel.
		Overview = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"Overview").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","rightTabbedPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.1").setProperty("maximumX","1.1").setProperty("minimumY","-1.1").setProperty("maximumY","1.1").setProperty("square","true").setProperty("menu","true").setProperty("menuName","Overview").setProperty("background","WHITE").getObject();
		// Fixed corotating x axis: starting at x = -1 with sizex = 2, it runs from -1 to 1 along y
		// = 0. yAxisCorotating does the same along x = 0.
		xAxisCorotating = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"xAxisCorotating").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Overview").setProperty("x","-1").setProperty("y","0").setProperty("sizex","2").setProperty("sizey","0").setProperty("visible","axesVisible").setProperty("style","SEGMENT").setProperty("color","LIGHTGRAY").setProperty("stroke","2").getObject();
		yAxisCorotating = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"yAxisCorotating").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Overview").setProperty("x","0").setProperty("y","-1").setProperty("sizex","0").setProperty("sizey","2").setProperty("visible","axesVisible").setProperty("style","SEGMENT").setProperty("color","LIGHTGRAY").setProperty("stroke","2").getObject();
		// Corotating counterparts of the inertial trace, particle and force follow, all bound to
		// xCoro and yCoro.
		traceCorotating = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(),"traceCorotating").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Overview").setProperty("x","xCoro").setProperty("y","yCoro").setProperty("norepeat","true").setProperty("connected","true").setProperty("visible","tracesVisible").getObject();
		// Attraction point fixed on the x axis at (R, 0). With R = 0.5 it sits halfway between the
		// centre and the right end of the drawn axis.
		pointOfAttractionCorotating = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"pointOfAttractionCorotating").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Overview").setProperty("x","R").setProperty("y","0").setProperty("sizex","0.05").setProperty("sizey","0.05").setProperty("enabled","false").setProperty("secondaryColor","GRAY").setProperty("color","GRAY").getObject();
		particleCorotating = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"particleCorotating").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Overview").setProperty("x","xCoro").setProperty("y","yCoro").setProperty("sizex","0.05").setProperty("sizey","0.05").setProperty("enabled","false").setProperty("secondaryColor","RED").setProperty("color","RED").getObject();
		// Its sizex and sizey are FxCoro and FyCoro, so the tip lands at (xCoro + FxCoro, yCoro +
		// FyCoro).
		elasticForceCorotating = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"elasticForceCorotating").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Overview").setProperty("x","xCoro").setProperty("y","yCoro").setProperty("sizex","FxCoro").setProperty("sizey","FyCoro").setProperty("visible","elasticForceVisible").setProperty("enabled","false").setProperty("style","ARROW").setProperty("color","0,192,64").setProperty("secondaryColor","0,192,64").setProperty("stroke","2").getObject();
		// Same binding as the CloseUp copy of this arrow, so in both panels the arrow starts at
		// (xCoro, yCoro) and has components (xrcF, yrcF).
		requiredCentripetalForce = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"requiredCentripetalForce").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Overview").setProperty("x","xCoro").setProperty("y","yCoro").setProperty("sizeX","xrcF").setProperty("sizeY","yrcF").setProperty("visible","decompose").setProperty("style","ARROW").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE").setProperty("lineWidth","2").getObject();
		decomposedForceCorotating = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"decomposedForceCorotating").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Overview").setProperty("x","xCoro").setProperty("y","yCoro").setProperty("sizeX","xDecomposed").setProperty("sizeY","yDecomposed").setProperty("visible","decompose").setProperty("style","ARROW").setProperty("lineColor","170,102,0").setProperty("fillColor","170,102,0").setProperty("lineWidth","2").getObject();
		// The bottom strip of the frame is a GridLayout with two rows and 0 columns, which lets
		// the column count follow the children. The first row holds the buttons and checkboxes,
		// the second the number fields.
		controlPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"controlPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","drawingFrame").setProperty("layout","GRID:2,0,0,0").getObject();
		buttonsCheckboxes = (javax.swing.JPanel) addElement(new ControlPanel(),"buttonsCheckboxes").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","controlPanel").setProperty("layout","GRID:1,2,2,0").getObject();
		// Four equal cells hold Play/Pause, Step, Clear traces and Reset view, in the order they
		// are added below.
		buttonsPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","buttonsCheckboxes").setProperty("layout","GRID:1,4,0,0").getObject();
		// Two-state button bound to _isPaused, which propagateValues sets on every call. One state
		// shows Play and runs actionOn, the other shows Pause and runs actionOff, and both actions
		// are model methods.
		startStopButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(),"startStopButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","buttonsPanel").setProperty("variable","_isPaused").setProperty("tooltip","Toggle between playing and pause").setProperty("textOn","Play").setProperty("actionOn","_model._method_for_startStopButton_actionOn()").setProperty("textOff","Pause").setProperty("actionOff","_model._method_for_startStopButton_actionOff()").getObject();
		step = (javax.swing.JButton) addElement(new ControlButton(),"step").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("text","Step").setProperty("action","_model._method_for_step_action()").setProperty("tooltip","Run one step of the evolution").getObject();
		clearTraces = (javax.swing.JButton) addElement(new ControlButton(),"clearTraces").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("text","Clear traces").setProperty("action","_model._method_for_clearTraces_action()").setProperty("tooltip","Clear traces").getObject();
		resetView = (javax.swing.JButton) addElement(new ControlButton(),"resetView").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("text","Reset view").setProperty("action","_model._method_for_resetView_action()").setProperty("tooltip","Reinitialize view using the current user inputs").getObject();
		// Horizontal box of bordered panels, one per checkbox, followed by the Reset button.
		checkBoxesPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"checkBoxesPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","buttonsCheckboxes").setProperty("layout","HBOX").getObject();
		forceVisibleBox = (javax.swing.JPanel) addElement(new ControlPanel(),"forceVisibleBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","checkBoxesPanel").setProperty("layout","border").setProperty("borderType","LINE").setProperty("borderColor","LIGHTGRAY").getObject();
		// Each checkbox is bound to a model flag by name. Ticking one changes the variable that
		// the matching elements use as their visible property; here elasticForceVisible governs
		// the three force arrows.
		forceVisible = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"forceVisible").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","forceVisibleBox").setProperty("variable","elasticForceVisible").setProperty("text","Force").setProperty("tooltip","Show the force towards the point of attraction").getObject();
		axesVisibleBox = (javax.swing.JPanel) addElement(new ControlPanel(),"axesVisibleBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","checkBoxesPanel").setProperty("layout","border").setProperty("borderType","LINE").setProperty("borderColor","LIGHTGRAY").getObject();
		axesVisible = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"axesVisible").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","axesVisibleBox").setProperty("variable","axesVisible").setProperty("text","Axes").setProperty("tooltip","Show the axes of the coordinate systems").getObject();
		tracesVisibleBox = (javax.swing.JPanel) addElement(new ControlPanel(),"tracesVisibleBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","checkBoxesPanel").setProperty("layout","border").setProperty("borderType","LINE").setProperty("borderColor","LIGHTGRAY").getObject();
		tracesVisible = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"tracesVisible").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","tracesVisibleBox").setProperty("variable","tracesVisible").setProperty("text","Traces").getObject();
		decomposeBox = (javax.swing.JPanel) addElement(new ControlPanel(),"decomposeBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","checkBoxesPanel").setProperty("layout","border").setProperty("borderType","LINE").setProperty("borderColor","LIGHTGRAY").getObject();
		// decompose governs four arrows, the required-centripetal and decomposed arrows in both
		// CloseUp and Overview.
		decompose = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"decompose").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","decomposeBox").setProperty("variable","decompose").setProperty("text","Decompose").setProperty("tooltip","Decompose the elastic force in centripetal force and restoring force").getObject();
		extraSettingsOpenBox = (javax.swing.JPanel) addElement(new ControlPanel(),"extraSettingsOpenBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","checkBoxesPanel").setProperty("layout","border").setProperty("borderType","LINE").setProperty("borderColor","LIGHTGRAY").getObject();
		// extraSettingsOpen is also the visible property of the extraSettings frame, so this box
		// shows and hides that frame.
		extraSettingsOpen = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"extraSettingsOpen").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","extraSettingsOpenBox").setProperty("variable","extraSettingsOpen").setProperty("text","Extra").setProperty("tooltip","Open panel with extra settings").getObject();
		// Runs the model's generalReset method; the Reset view button above runs a different model
		// method.
		generalReset = (javax.swing.JButton) addElement(new ControlButton(),"generalReset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","checkBoxesPanel").setProperty("text","Reset").setProperty("action","_model._method_for_generalReset_action()").setProperty("tooltip","Complete reset").getObject();
		// The second row of controlPanel lays out the number fields side by side in a horizontal
		// box.
		parsedNumberFields = (javax.swing.JPanel) addElement(new ControlPanel(),"parsedNumberFields").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","controlPanel").setProperty("layout","HBOX").getObject();
		// Field bound to R. The format carries both the label and three decimals, so R = 0.5 reads
		// " Distance to center = 0.500", and the action runs a model method after a value is
		// entered.
		attractionPoint = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"attractionPoint").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","parsedNumberFields").setProperty("variable","R").setProperty("format"," Distance to center = 0.000").setProperty("editable","true").setProperty("action","_model._method_for_attractionPoint_action()").setProperty("tooltip","Attraction point").getObject();
		createControl50();
	}

	/**
	 * Adds the rest of the number fields and the extraSettings frame with its contents. It must
	 * run after createControl, because these fields name parsedNumberFields, which that method
	 * adds, as their parent.
	 */
	private void createControl50() {
		initialAmplitude = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"initialAmplitude").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","parsedNumberFields").setProperty("variable","amplitude").setProperty("format"," Starting amplitude = 0.000").setProperty("action","_model._method_for_initialAmplitude_action()").setProperty("tooltip","Starting amplitude").getObject();
		// Bound to vyInput, not vy. According to its tooltip, the lockTangentVelocity checkbox in
		// extraSettings keeps this value when the view is reset.
		tangentVelocity = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"tangentVelocity").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","parsedNumberFields").setProperty("variable","vyInput").setProperty("format"," Tangent velocity = 0.000").setProperty("editable","true").setProperty("action","_model._method_for_tangentVelocity_action()").setProperty("tooltip","Default value: launch from corotating motion").getObject();
		// rotationRate and vibrationRate edit the input copies omegaSystemInput and psiInput, each
		// followed by its own model action.
		rotationRate = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"rotationRate").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","parsedNumberFields").setProperty("variable","omegaSystemInput").setProperty("format"," Rotation rate = 0.000").setProperty("action","_model._method_for_rotationRate_action()").setProperty("tooltip","System rotation rate").getObject();
		vibrationRate = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"vibrationRate").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","parsedNumberFields").setProperty("variable","psiInput").setProperty("format"," Vibration rate = 0.000").setProperty("action","_model._method_for_vibrationRate_action()").setProperty("tooltip","Vibration rate").getObject();
		// Display only: it has editable set to false and no action, and shows ratioPsiOmegaSystem
		// at two decimals, for example 1.5 as " Vibr / Rot = 1.50".
		ratioPsiomegaSystem = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"ratioPsiomegaSystem").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","parsedNumberFields").setProperty("variable","ratioPsiOmegaSystem").setProperty("format"," Vibr / Rot = 0.00").setProperty("editable","false").setProperty("tooltip","The ratio of vibration rate to rotation rate").getObject();
		// Edits closeupminmax, the upper Y limit of the CloseUp panel, and then runs a model
		// action.
		closeUpSize = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"closeUpSize").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","parsedNumberFields").setProperty("variable","closeupminmax").setProperty("format"," 0.00").setProperty("editable","true").setProperty("action","_model._method_for_closeUpSize_action()").setProperty("tooltip","Decrease to zoom in, increas to zoom out").getObject();
		// Bound to closeUpShift, with neither a format nor an action.
		closeUpShift = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"closeUpShift").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","parsedNumberFields").setProperty("variable","closeUpShift").setProperty("tooltip","Shift the close-up view").getObject();
		// A separate 200 by 200 frame with no parent. Its visibility follows extraSettingsOpen,
		// and its two-row grid holds the two containers added below.
		extraSettings = (java.awt.Component) addElement(new ControlFrame(),"extraSettings").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","extraSettings").setProperty("layout","GRID:2,1,2,0").setProperty("visible","extraSettingsOpen").setProperty("location","920,653").setProperty("size","200,200").getObject();
		checkboxesContainer = (javax.swing.JPanel) addElement(new ControlPanel(),"checkboxesContainer").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","extraSettings").setProperty("layout","GRID:2,1,2,0").getObject();
		// Bound to lockTangentVelocity, which read(String) copies into the model flag of the same
		// name.
		lockTangentVelocity = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"lockTangentVelocity").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","checkboxesContainer").setProperty("variable","lockTangentVelocity").setProperty("text","Lock").setProperty("tooltip","Keep the current value of the tangent velocity when resetting the view").getObject();
		instantPlayCheckbox = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"instantPlayCheckbox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","checkboxesContainer").setProperty("variable","instantPlay").setProperty("text","Instant play").setProperty("tooltip","When a variable is changed play the simulation instantly").getObject();
		// Titled Presets panel with two radio buttons. Each runs a model method through actionon
		// when it becomes selected; defaults starts selected and ellipse does not.
		radiobuttonsContainer = (javax.swing.JPanel) addElement(new ControlPanel(),"radiobuttonsContainer").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","extraSettings").setProperty("layout","GRID:2,1,2,0").setProperty("borderType","TITLED").setProperty("borderTitle","Presets").getObject();
		defaults = (javax.swing.JRadioButton) addElement(new ControlRadioButton(),"defaults").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","radiobuttonsContainer").setProperty("selected","true").setProperty("text","defaults").setProperty("actionon","_model._method_for_defaults_actionon()").getObject();
		ellipse = (javax.swing.JRadioButton) addElement(new ControlRadioButton(),"ellipse").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","radiobuttonsContainer").setProperty("selected","false").setProperty("text","Ellipse").setProperty("actionon","_model._method_for_ellipse_actionon()").getObject();
	}

	/**
	 * Sets the fixed literal properties of every element back to their createControl values, then
	 * calls the library reset. Properties bound to variables or model methods, such as x, sizex or
	 * visible, are not set here, so they go on following their variables. A literal changed in
	 * createControl has to be changed here too, or reset will bring back the old value.
	 */
	public void reset() {
		getElement("drawingFrame").setProperty("title","Circumnavigating pendulum").setProperty("visible","true").setProperty("resizable","false");
		// Elements with no literal properties to restore are only looked up; these calls set
		// nothing.
		getElement("tabbedPanelsContainer");
		getElement("leftTabbedPanel").setProperty("placement","BOTTOM").setProperty("background","WHITE");
		getElement("inertialCoordinateSystem").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.1").setProperty("maximumX","1.1").setProperty("minimumY","-1.1").setProperty("maximumY","1.1").setProperty("square","true").setProperty("menu","true").setProperty("menuName","Inertial coordinate system").setProperty("background","WHITE");
		getElement("xAxis").setProperty("style","SEGMENT").setProperty("color","LIGHTGRAY").setProperty("stroke","2");
		getElement("yAxis").setProperty("style","SEGMENT").setProperty("color","LIGHTGRAY").setProperty("stroke","2");
		getElement("traceInertial").setProperty("norepeat","true").setProperty("connected","true");
		getElement("pointOfAttraction").setProperty("sizex","0.05").setProperty("sizey","0.05").setProperty("enabled","false").setProperty("secondaryColor","GRAY").setProperty("color","GRAY");
		getElement("particle").setProperty("sizex","0.05").setProperty("sizey","0.05").setProperty("visible","true").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","RED").setProperty("color","RED");
		getElement("elasticForce").setProperty("style","ARROW").setProperty("color","0,192,64").setProperty("secondaryColor","0,192,64").setProperty("stroke","2");
		getElement("rightTabbedPanel").setProperty("placement","BOTTOM").setProperty("background","WHITE");
		// Only the literal CloseUp settings are restored here; its limits come from model methods
		// and from closeupminmax.
		getElement("CloseUp").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("background","WHITE");
		getElement("traceCloseUp").setProperty("norepeat","true").setProperty("connected","true");
		getElement("particleCloseUp").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","RED").setProperty("color","RED");
		// y goes back to 0.0, but x is left alone because it is bound to R.
		getElement("pointOfAttractionCloseUp").setProperty("y","0.0").setProperty("enabled","true").setProperty("style","ELLIPSE").setProperty("secondaryColor","GRAY").setProperty("color","GRAY");
		getElement("elasticForceCloseUp").setProperty("style","ARROW").setProperty("color","0,192,64").setProperty("secondaryColor","0,192,64").setProperty("stroke","2");
		getElement("requiredCentripetalForceCloseUp").setProperty("style","ARROW").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE").setProperty("lineWidth","2");
		getElement("decomposedForceCloseUp").setProperty("style","ARROW").setProperty("lineColor","170,102,0").setProperty("fillColor","170,102,0").setProperty("lineWidth","2");
		getElement("Overview").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.1").setProperty("maximumX","1.1").setProperty("minimumY","-1.1").setProperty("maximumY","1.1").setProperty("square","true").setProperty("menu","true").setProperty("menuName","Overview").setProperty("background","WHITE");
		// The corotating axes are all literals, so reset puts them back at -1 with length 2,
		// matching createControl.
		getElement("xAxisCorotating").setProperty("x","-1").setProperty("y","0").setProperty("sizex","2").setProperty("sizey","0").setProperty("style","SEGMENT").setProperty("color","LIGHTGRAY").setProperty("stroke","2");
		getElement("yAxisCorotating").setProperty("x","0").setProperty("y","-1").setProperty("sizex","0").setProperty("sizey","2").setProperty("style","SEGMENT").setProperty("color","LIGHTGRAY").setProperty("stroke","2");
		getElement("traceCorotating").setProperty("norepeat","true").setProperty("connected","true");
		getElement("pointOfAttractionCorotating").setProperty("y","0").setProperty("sizex","0.05").setProperty("sizey","0.05").setProperty("enabled","false").setProperty("secondaryColor","GRAY").setProperty("color","GRAY");
		getElement("particleCorotating").setProperty("sizex","0.05").setProperty("sizey","0.05").setProperty("enabled","false").setProperty("secondaryColor","RED").setProperty("color","RED");
		getElement("elasticForceCorotating").setProperty("enabled","false").setProperty("style","ARROW").setProperty("color","0,192,64").setProperty("secondaryColor","0,192,64").setProperty("stroke","2");
		getElement("requiredCentripetalForce").setProperty("style","ARROW").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE").setProperty("lineWidth","2");
		getElement("decomposedForceCorotating").setProperty("style","ARROW").setProperty("lineColor","170,102,0").setProperty("fillColor","170,102,0").setProperty("lineWidth","2");
		getElement("controlPanel");
		getElement("buttonsCheckboxes");
		getElement("buttonsPanel");
		// Labels and tooltips only; the bound _isPaused variable and the two actions are not
		// touched.
		getElement("startStopButton").setProperty("tooltip","Toggle between playing and pause").setProperty("textOn","Play").setProperty("textOff","Pause");
		getElement("step").setProperty("text","Step").setProperty("tooltip","Run one step of the evolution");
		getElement("clearTraces").setProperty("text","Clear traces").setProperty("tooltip","Clear traces");
		getElement("resetView").setProperty("text","Reset view").setProperty("tooltip","Reinitialize view using the current user inputs");
		getElement("checkBoxesPanel");
		getElement("forceVisibleBox").setProperty("borderType","LINE").setProperty("borderColor","LIGHTGRAY");
		getElement("forceVisible").setProperty("text","Force").setProperty("tooltip","Show the force towards the point of attraction");
		getElement("axesVisibleBox").setProperty("borderType","LINE").setProperty("borderColor","LIGHTGRAY");
		getElement("axesVisible").setProperty("text","Axes").setProperty("tooltip","Show the axes of the coordinate systems");
		getElement("tracesVisibleBox").setProperty("borderType","LINE").setProperty("borderColor","LIGHTGRAY");
		getElement("tracesVisible").setProperty("text","Traces");
		getElement("decomposeBox").setProperty("borderType","LINE").setProperty("borderColor","LIGHTGRAY");
		getElement("decompose").setProperty("text","Decompose").setProperty("tooltip","Decompose the elastic force in centripetal force and restoring force");
		getElement("extraSettingsOpenBox").setProperty("borderType","LINE").setProperty("borderColor","LIGHTGRAY");
		getElement("extraSettingsOpen").setProperty("text","Extra").setProperty("tooltip","Open panel with extra settings");
		getElement("generalReset").setProperty("text","Reset").setProperty("tooltip","Complete reset");
		getElement("parsedNumberFields");
		// Number fields get their formats and editability back; the numbers they show come from
		// their bound variables.
		getElement("attractionPoint").setProperty("format"," Distance to center = 0.000").setProperty("editable","true").setProperty("tooltip","Attraction point");
		getElement("initialAmplitude").setProperty("format"," Starting amplitude = 0.000").setProperty("tooltip","Starting amplitude");
		getElement("tangentVelocity").setProperty("format"," Tangent velocity = 0.000").setProperty("editable","true").setProperty("tooltip","Default value: launch from corotating motion");
		getElement("rotationRate").setProperty("format"," Rotation rate = 0.000").setProperty("tooltip","System rotation rate");
		getElement("vibrationRate").setProperty("format"," Vibration rate = 0.000").setProperty("tooltip","Vibration rate");
		getElement("ratioPsiomegaSystem").setProperty("format"," Vibr / Rot = 0.00").setProperty("editable","false").setProperty("tooltip","The ratio of vibration rate to rotation rate");
		getElement("closeUpSize").setProperty("format"," 0.00").setProperty("editable","true").setProperty("tooltip","Decrease to zoom in, increas to zoom out");
		getElement("closeUpShift").setProperty("tooltip","Shift the close-up view");
		// Only the title is restored; the location, size and visibility of extraSettings are not
		// reset here.
		getElement("extraSettings").setProperty("title","extraSettings");
		getElement("checkboxesContainer");
		getElement("lockTangentVelocity").setProperty("text","Lock").setProperty("tooltip","Keep the current value of the tangent velocity when resetting the view");
		getElement("instantPlayCheckbox").setProperty("text","Instant play").setProperty("tooltip","When a variable is changed play the simulation instantly");
		getElement("radiobuttonsContainer").setProperty("borderType","TITLED").setProperty("borderTitle","Presets");
		// Puts the preset selection back to defaults selected and ellipse cleared.
		getElement("defaults").setProperty("selected","true").setProperty("text","defaults");
		getElement("ellipse").setProperty("selected","false").setProperty("text","Ellipse");
		// The library reset comes last, once the literal properties are back in place.
		super.reset();
	}

	/**
	 * Public references to the created components. Each one is assigned once in createControl or
	 * createControl50 from getObject, and stays null until those methods have run.
	 */
	public java.awt.Component drawingFrame;
	public javax.swing.JPanel tabbedPanelsContainer;
	public javax.swing.JTabbedPane leftTabbedPanel;
	public org.opensourcephysics.drawing2d.DrawingPanel2D inertialCoordinateSystem;
	public org.opensourcephysics.displayejs.InteractiveArrow xAxis;
	public org.opensourcephysics.displayejs.InteractiveArrow yAxis;
	public org.opensourcephysics.displayejs.InteractiveTrace traceInertial;
	public org.opensourcephysics.displayejs.InteractiveParticle pointOfAttraction;
	public org.opensourcephysics.displayejs.InteractiveParticle particle;
	public org.opensourcephysics.displayejs.InteractiveArrow elasticForce;
	public javax.swing.JTabbedPane rightTabbedPanel;
	/**
	 * CloseUp and Overview are the two tabs of rightTabbedPanel; CloseUp is a plotting panel,
	 * while Overview and inertialCoordinateSystem are drawing panels.
	 */
	public org.opensourcephysics.drawing2d.PlottingPanel2D CloseUp;
	public org.opensourcephysics.displayejs.InteractiveTrace traceCloseUp;
	public org.opensourcephysics.displayejs.InteractiveParticle particleCloseUp;
	public org.opensourcephysics.displayejs.InteractiveParticle pointOfAttractionCloseUp;
	public org.opensourcephysics.displayejs.InteractiveArrow elasticForceCloseUp;
	/**
	 * ElementArrow rather than InteractiveArrow, because the four decomposition arrows are made
	 * with ControlArrow2D.
	 */
	public org.opensourcephysics.drawing2d.ElementArrow requiredCentripetalForceCloseUp;
	public org.opensourcephysics.drawing2d.ElementArrow decomposedForceCloseUp;
	public org.opensourcephysics.drawing2d.DrawingPanel2D Overview;
	public org.opensourcephysics.displayejs.InteractiveArrow xAxisCorotating;
	public org.opensourcephysics.displayejs.InteractiveArrow yAxisCorotating;
	public org.opensourcephysics.displayejs.InteractiveTrace traceCorotating;
	public org.opensourcephysics.displayejs.InteractiveParticle pointOfAttractionCorotating;
	public org.opensourcephysics.displayejs.InteractiveParticle particleCorotating;
	public org.opensourcephysics.displayejs.InteractiveArrow elasticForceCorotating;
	public org.opensourcephysics.drawing2d.ElementArrow requiredCentripetalForce;
	public org.opensourcephysics.drawing2d.ElementArrow decomposedForceCorotating;
	/**
	 * Panels and controls of the bottom strip, in the order they are added.
	 */
	public javax.swing.JPanel controlPanel;
	public javax.swing.JPanel buttonsCheckboxes;
	public javax.swing.JPanel buttonsPanel;
	public javax.swing.JButton startStopButton;
	public javax.swing.JButton step;
	public javax.swing.JButton clearTraces;
	public javax.swing.JButton resetView;
	public javax.swing.JPanel checkBoxesPanel;
	public javax.swing.JPanel forceVisibleBox;
	public javax.swing.JCheckBox forceVisible;
	public javax.swing.JPanel axesVisibleBox;
	public javax.swing.JCheckBox axesVisible;
	public javax.swing.JPanel tracesVisibleBox;
	public javax.swing.JCheckBox tracesVisible;
	public javax.swing.JPanel decomposeBox;
	public javax.swing.JCheckBox decompose;
	public javax.swing.JPanel extraSettingsOpenBox;
	public javax.swing.JCheckBox extraSettingsOpen;
	public javax.swing.JButton generalReset;
	public javax.swing.JPanel parsedNumberFields;
	/**
	 * Number fields bound to R, amplitude, vyInput, omegaSystemInput, psiInput,
	 * ratioPsiOmegaSystem, closeupminmax and closeUpShift, in that order.
	 */
	public javax.swing.JTextField attractionPoint;
	public javax.swing.JTextField initialAmplitude;
	public javax.swing.JTextField tangentVelocity;
	public javax.swing.JTextField rotationRate;
	public javax.swing.JTextField vibrationRate;
	public javax.swing.JTextField ratioPsiomegaSystem;
	public javax.swing.JTextField closeUpSize;
	public javax.swing.JTextField closeUpShift;
	/**
	 * The extraSettings frame and its contents, all built by createControl50.
	 */
	public java.awt.Component extraSettings;
	public javax.swing.JPanel checkboxesContainer;
	public javax.swing.JCheckBox lockTangentVelocity;
	public javax.swing.JCheckBox instantPlayCheckbox;
	public javax.swing.JPanel radiobuttonsContainer;
	/**
	 * Preset radio buttons whose actionon methods run on the model.
	 */
	public javax.swing.JRadioButton defaults;
	public javax.swing.JRadioButton ellipse;
}
