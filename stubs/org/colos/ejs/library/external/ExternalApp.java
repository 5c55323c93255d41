// Stand-in for the library's link to an external application: none is linked here.
package org.colos.ejs.library.external;

public class ExternalApp {
	/** No external application holds initial conditions here, so there is nothing to reset. */
	public void resetIC() {
	}
}
