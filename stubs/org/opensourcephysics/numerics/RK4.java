// Stand-in for the library's RK4 solver: one classical fourth-order Runge-Kutta step, in place.
package org.opensourcephysics.numerics;

public class RK4 {
	private final ODE ode;
	private double stepSize;

	public RK4(ODE ode) {
		this.ode = ode;
	}

	public void initialize(double stepSize) {
		this.stepSize = stepSize;
	}

	public double getStepSize() {
		return stepSize;
	}

	public void setStepSize(double stepSize) {
		this.stepSize = stepSize;
	}

	/**
	 * Unlike the library's RK4, whose step returns the step size it took, this stub's step returns
	 * nothing.
	 */
	public void step() {
		double[] state = ode.getState();
		int n = state.length;
		double[] k1 = new double[n], k2 = new double[n], k3 = new double[n], k4 = new double[n], tmp = new double[n];
		ode.getRate(state, k1);
		for (int i = 0; i < n; i++) tmp[i] = state[i] + stepSize / 2 * k1[i];
		ode.getRate(tmp, k2);
		for (int i = 0; i < n; i++) tmp[i] = state[i] + stepSize / 2 * k2[i];
		ode.getRate(tmp, k3);
		for (int i = 0; i < n; i++) tmp[i] = state[i] + stepSize * k3[i];
		ode.getRate(tmp, k4);
		for (int i = 0; i < n; i++) state[i] += stepSize / 6 * (k1[i] + 2 * k2[i] + 2 * k3[i] + k4[i]);
	}
}
