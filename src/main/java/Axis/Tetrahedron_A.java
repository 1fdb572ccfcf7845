/*
 * Supplies four corner directions, each with an even number of negative components, for Axis to
 * turn into planes.
 */
package Axis;

import DorneTor.Vector3D;

public class Tetrahedron_A extends Axis
{
	public Tetrahedron_A(double _depth)
	{ super(_depth); }
	public static Vector3D[] axes =
	{
		new Vector3D(1,1,1),
		new Vector3D(1,-1,-1),
		new Vector3D(-1,1,-1),
		new Vector3D(-1,-1,1),
	};
	protected Vector3D[] getAxes()
	{ return axes; }
}
