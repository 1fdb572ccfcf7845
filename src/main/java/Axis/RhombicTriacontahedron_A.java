/*
 * Supplies thirty directions for Axis: six axis-aligned vectors of length phi and twenty-four
 * signed cyclic rotations of (phi/2, 1/2, (1+phi)/2).
 */
package Axis;

import DorneTor.Vector3D;

public class RhombicTriacontahedron_A extends Axis
{
	public RhombicTriacontahedron_A(double _depth)
	{ super(_depth); }
	static final double phi = (1.0+Math.sqrt(5)) / 2.0;
	/**
	 * (1+phi)/2 equals phi²/2, about 1.309.
	 */
	static final double phiOne = (1 + phi) / 2.0;
	/**
	 * About 0.809.
	 */
	static final double phiHalf = phi / 2.0;
	/**
	 * After the six axis vectors, each triple holds the three cyclic rotations of one signed base
	 * vector, e.g. (phi/2, .5, −phiOne) → (.5, −phiOne, phi/2) → (−phiOne, phi/2, .5). Every entry
	 * has length phi, since 0.6545 + 0.25 + 1.7135 = 2.618 = phi², so the planes at one depth lie
	 * equally far out.
	 */
	static Vector3D[] axes =
	{
		new Vector3D(0,    0,   -phi),
		new Vector3D(0,    -phi,    0),
		new Vector3D(-phi,   0,   0),
		new Vector3D(0, 0, phi),
		new Vector3D(0, phi, 0),
		new Vector3D(phi, 0, 0),
		
		new Vector3D(phiHalf, .5, phiOne),
		new Vector3D(.5, phiOne, phiHalf),
		new Vector3D(phiOne, phiHalf, .5),
		
		new Vector3D(phiHalf, .5, -phiOne),
		new Vector3D(.5, -phiOne, phiHalf),
		new Vector3D(-phiOne, phiHalf, .5),
		
		new Vector3D(phiHalf, -.5, phiOne),
		new Vector3D(-.5, phiOne, phiHalf),
		new Vector3D(phiOne, phiHalf, -.5),
		
		new Vector3D(phiHalf, -.5, -phiOne),
		new Vector3D(-.5, -phiOne, phiHalf),
		new Vector3D(-phiOne, phiHalf, -.5),
		
		new Vector3D(-phiHalf, .5, phiOne),
		new Vector3D(.5, phiOne, -phiHalf),
		new Vector3D(phiOne, -phiHalf, .5),
		
		new Vector3D(-phiHalf, .5, -phiOne),
		new Vector3D(.5, -phiOne, -phiHalf),
		new Vector3D(-phiOne, -phiHalf, .5),
		
		new Vector3D(-phiHalf, -.5, phiOne),
		new Vector3D(-.5, phiOne, -phiHalf),
		new Vector3D(phiOne, -phiHalf, -.5),
		
		new Vector3D(-phiHalf, -.5, -phiOne),
		new Vector3D(-.5, -phiOne, -phiHalf),
		new Vector3D(-phiOne, -phiHalf, -.5),
	};
	protected Vector3D[] getAxes()
	{ return axes; }
}
