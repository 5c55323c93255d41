/*
 * Connects a pendulum model to its view inside the EJS Simulation runtime, and supplies the window
 * names and English interface text. The constructor creates the translator and video helpers and
 * detects whether it runs under EJS. It then links the model and this simulation to each other,
 * builds the view, sets the frame rate and steps per display, and resets. getWindowsList and
 * getMainWindow report the two window names. setViewLocale puts titles, sizes, labels, tooltips
 * and number formats on named view elements, then hands over to the superclass.
 */
package braredex;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtil;

class circumnavigating_pendulumSimulation extends Simulation {

  /**
   * The order matters: the model and view must be set before reset is called, because reset works
   * on the simulation that is being assembled here.
   */
  public circumnavigating_pendulumSimulation(circumnavigating_pendulum _model, String _view, Frame _frame, URL _codeBase, boolean _isPlayer) {
    translatorUtil = new TranslatorUtil();
    videoUtil = new VideoUtil();

    try { 
      // Only the exact property value "true" counts as running under EJS; a missing property gives
      // null, which does not equal "true", so the result is false.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception exc) { setUnderEjs(false); } // a security exception may occur
    setCodebase(_codeBase);
    setModel(_model);
    // The back reference is stored before the view is constructed, so the model already points to
    // this simulation when the view constructor receives it.
    _model._simulation = this;
    _model._view = new circumnavigating_pendulumView(this, _view, _frame);
    setView( _model._view );
    // In applet mode the applet takes over the "drawingFrame" window, the same name that
    // getMainWindow returns.
    if (_model._isApplet()) {
      _model._getApplet().captureWindow(_model,"drawingFrame"); 
    }
    // 20 frames per second; the steps per display decide how many model steps run between two
    // redraws.
    setFPS(20); 
    setStepsPerDisplay(_model._getStepsPerDisplay()); // use the model default
    // Both branches reset and disable autoplay; they differ only in order: a player turns autoplay
    // off before the reset, otherwise it is turned off after.
    if (_isPlayer) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
  }

  /**
   * Builds a new list on each call, with the main window first and the extra settings window
   * second.
   */
  public ArrayList getWindowsList() {
    ArrayList result = new ArrayList();
    result.add("drawingFrame");
    result.add("extraSettings");
    return result;
  }

  public String getMainWindow() {
    return "drawingFrame";
  }

  /**
   * Lines that only call getElement set nothing; their indentation follows the nesting of elements
   * in the view.
   */
  protected void setViewLocale() {
    // The size is given as a "width,height" string, here 1000 by 600.
    getView().getElement("drawingFrame")
      .setProperty("title","Circumnavigating pendulum")
      .setProperty("size","1000,600");
    getView().getElement("tabbedPanelsContainer");
      getView().getElement("leftTabbedPanel");
        getView().getElement("inertialCoordinateSystem")
          .setProperty("menuName","Inertial coordinate system");
          getView().getElement("xAxis");
          getView().getElement("yAxis");
          getView().getElement("traceInertial");
          getView().getElement("pointOfAttraction");
          getView().getElement("particle");
          getView().getElement("elasticForce");
      getView().getElement("rightTabbedPanel");
        getView().getElement("CloseUp");
          getView().getElement("traceCloseUp");
          getView().getElement("particleCloseUp");
          getView().getElement("pointOfAttractionCloseUp");
          getView().getElement("elasticForceCloseUp");
          getView().getElement("requiredCentripetalForceCloseUp");
          getView().getElement("decomposedForceCloseUp");
        getView().getElement("Overview")
          .setProperty("menuName","Overview");
          getView().getElement("xAxisCorotating");
          getView().getElement("yAxisCorotating");
          getView().getElement("traceCorotating");
          getView().getElement("pointOfAttractionCorotating");
          getView().getElement("particleCorotating");
          getView().getElement("elasticForceCorotating");
          getView().getElement("requiredCentripetalForce");
          getView().getElement("decomposedForceCorotating");
    getView().getElement("controlPanel");
      getView().getElement("buttonsCheckboxes");
        getView().getElement("buttonsPanel");
          // textOn and textOff give the button's label for each of its two states.
          getView().getElement("startStopButton")
            .setProperty("tooltip","Toggle between playing and pause")
            .setProperty("textOn","Play")
            .setProperty("textOff","Pause");
          getView().getElement("step")
            .setProperty("text","Step")
            .setProperty("tooltip","Run one step of the evolution");
          getView().getElement("clearTraces")
            .setProperty("text","Clear traces")
            .setProperty("tooltip","Clear traces");
          getView().getElement("resetView")
            .setProperty("text","Reset view")
            .setProperty("tooltip","Reinitialize view using the current user inputs");
        getView().getElement("checkBoxesPanel");
          getView().getElement("forceVisibleBox");
            getView().getElement("forceVisible")
              .setProperty("text","Force")
              .setProperty("tooltip","Show the force towards the point of attraction");
          getView().getElement("axesVisibleBox");
            getView().getElement("axesVisible")
              .setProperty("text","Axes")
              .setProperty("tooltip","Show the axes of the coordinate systems");
          getView().getElement("tracesVisibleBox");
            getView().getElement("tracesVisible")
              .setProperty("text","Traces");
          getView().getElement("decomposeBox");
            getView().getElement("decompose")
              .setProperty("text","Decompose")
              .setProperty("tooltip","Decompose the elastic force in centripetal force and restoring force");
          getView().getElement("extraSettingsOpenBox");
            getView().getElement("extraSettingsOpen")
              .setProperty("text","Extra")
              .setProperty("tooltip","Open panel with extra settings");
          getView().getElement("generalReset")
            .setProperty("text","Reset")
            .setProperty("tooltip","Complete reset");
      getView().getElement("parsedNumberFields");
        // The digits after the decimal point in each format set the places shown: "0.000" shows
        // three, so 1.5 appears as 1.500; the ratio field below uses "0.00" for two.
        getView().getElement("attractionPoint")
          .setProperty("format"," Distance to center = 0.000")
          .setProperty("tooltip","Attraction point");
        getView().getElement("initialAmplitude")
          .setProperty("format"," Starting amplitude = 0.000")
          .setProperty("tooltip","Starting amplitude");
        getView().getElement("tangentVelocity")
          .setProperty("format"," Tangent velocity = 0.000")
          .setProperty("tooltip","Default value: launch from corotating motion");
        getView().getElement("rotationRate")
          .setProperty("format"," Rotation rate = 0.000")
          .setProperty("tooltip","System rotation rate");
        getView().getElement("vibrationRate")
          .setProperty("format"," Vibration rate = 0.000")
          .setProperty("tooltip","Vibration rate");
        getView().getElement("ratioPsiomegaSystem")
          .setProperty("format"," Vibr / Rot = 0.00")
          .setProperty("tooltip","The ratio of vibration rate to rotation rate");
        getView().getElement("closeUpSize")
          .setProperty("format"," 0.00")
          .setProperty("tooltip","Decrease to zoom in, increas to zoom out");
        // This field gets only a tooltip, so no format is set for it here.
        getView().getElement("closeUpShift")
          .setProperty("tooltip","Shift the close-up view");
    // The second window listed by getWindowsList, sized 200 by 200.
    getView().getElement("extraSettings")
      .setProperty("title","extraSettings")
      .setProperty("size","200,200");
      getView().getElement("checkboxesContainer");
        getView().getElement("lockTangentVelocity")
          .setProperty("text","Lock")
          .setProperty("tooltip","Keep the current value of the tangent velocity when resetting the view");
        getView().getElement("instantPlayCheckbox")
          .setProperty("text","Instant play")
          .setProperty("tooltip","When a variable is changed play the simulation instantly");
      // borderTitle labels the box around the preset radio buttons.
      getView().getElement("radiobuttonsContainer")
        .setProperty("borderTitle","Presets");
        getView().getElement("defaults")
          .setProperty("text","defaults");
        getView().getElement("ellipse")
          .setProperty("text","Ellipse");
   // The superclass call comes last, after all the properties above have been set.
   super.setViewLocale();
  }
}
