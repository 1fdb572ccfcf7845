/*
 * Supplies twelve fixed direction vectors to Axis, which scales each by the depth given to the
 * constructor and builds one Plane per vector in getPlanes.
 */
package Axis;

import DorneTor.Vector3D;

public class RhombicDodecahedron_A extends Axis
{
	public RhombicDodecahedron_A(double _depth)
	{ super(_depth); }
	/**
	 * Twelve cyclic permutations of (0, ±1, ±1), each of length sqrt(2) ≈ 1.414.
	 */
	public static Vector3D[] axes =
	{
		new Vector3D(0, 1, 1),
		new Vector3D(0, 1, -1),
		new Vector3D(0, -1, 1),
		new Vector3D(0, -1, -1),
		new Vector3D(1, 0, 1),
		new Vector3D(-1, 0, 1),
		new Vector3D(1, 0, -1),
		new Vector3D(-1, 0, -1),
		new Vector3D(1, 1, 0),
		new Vector3D(1, -1, 0),
		new Vector3D(-1, 1, 0),
		new Vector3D(-1, -1, 0),
	};
	/**
	 * Returns the shared static array itself, so any change to axes reaches every instance and
	 * every later getPlanes call.
	 */
	protected Vector3D[] getAxes()
	{ return axes; }
}
