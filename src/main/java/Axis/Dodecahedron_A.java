/*
 * Supplies twelve directions for Axis: the cyclic permutations of (0, ±1, ±phi), each of length
 * about 1.902.
 */
package Axis;

import DorneTor.Vector3D;

public class Dodecahedron_A extends Axis
{
	public Dodecahedron_A(double _depth)
	{ super(_depth); }
	/**
	 * The golden ratio, (1+√5)/2 ≈ 1.618.
	 */
	static final double phi = (1.0+Math.sqrt(5)) / 2.0;
	public static Vector3D[] axes =
	{
		new Vector3D(0, 1, phi),
		new Vector3D(0, 1, -phi),
		new Vector3D(0, -1, phi),
		new Vector3D(0, -1, -phi),
		new Vector3D(1, phi, 0),
		new Vector3D(1, -phi, 0),
		new Vector3D(-1, phi, 0),
		new Vector3D(-1, -phi, 0),
		new Vector3D(phi, 0, 1),
		new Vector3D(-phi, 0, 1),
		new Vector3D(phi, 0, -1),
		new Vector3D(-phi, 0, -1),
	};
	protected Vector3D[] getAxes()
	{ return axes; }
}
