// Plays the host of the applet, since no browser plug-in or applet viewer exists for Java 17: it
// puts circumnavigating_pendulumApplet into a frame, calls init() and start(), and calls stop()
// and destroy() when the frame closes. Run it as the README says.
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;

public class AppletHost {
	public static void main(String[] args) throws Exception {
		URL codeBase = new File("target/classes/").toURI().toURL();
		braredex.circumnavigating_pendulumApplet applet = new braredex.circumnavigating_pendulumApplet();
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return codeBase; }
			public URL getCodeBase() { return codeBase; }
			public String getParameter(String name) { return null; }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		JFrame frame = new JFrame("Applet host");
		frame.add(applet);
		frame.setSize(1000, 600);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
				System.exit(0);
			}
		});
		applet.init();
		applet.start();
		frame.setVisible(true);
	}
}
