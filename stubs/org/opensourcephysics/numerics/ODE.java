// Stand-in for the library's ODE interface: the state array and its rate of change.
package org.opensourcephysics.numerics;

public interface ODE {
	double[] getState();

	void getRate(double[] state, double[] rate);
}
