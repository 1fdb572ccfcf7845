/*
 * Supplies the eight corner directions (±1,±1,±1), each of length √3, for Axis to turn into
 * cutting planes.
 */
package Axis;

import DorneTor.Vector3D;

public class Octahedron_A extends Axis
{
	public Octahedron_A(double _depth)
	{ super(_depth); }
	public static Vector3D[] axes =
	{
		new Vector3D(-1, -1, -1),
		new Vector3D(-1, -1, 1),
		new Vector3D(-1, 1, -1),
		new Vector3D(-1, 1, 1),
		new Vector3D(1, -1, -1),
		new Vector3D(1, -1, 1),
		new Vector3D(1, 1, -1),
		new Vector3D(1, 1, 1),
	};
	protected Vector3D[] getAxes()
	{ return axes; }
}
