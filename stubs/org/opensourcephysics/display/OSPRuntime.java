// Stand-in for the library's runtime settings: the optional-tool flags and the look and feel.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
	public static boolean loadTranslatorTool = true;
	public static boolean loadVideoTool = true;
	public static boolean loadDataTool = true;
	public static boolean loadFourierTool = true;
	public static boolean loadExportTool = true;

	/** Sets the look and feel named (an installed one's name, case ignored, or a class name). */
	public static void setLookAndFeel(boolean decorateWindows, String name) {
		String className = name;
		for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
			if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
		}
		try {
			UIManager.setLookAndFeel(className);
		} catch (Exception exc) {
			System.err.println("Look and feel not found: " + name);
		}
		JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
		JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
	}
}
