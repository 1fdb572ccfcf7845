/*
 * Supplies six axis-aligned directions of length 2, one opposite pair per coordinate axis, for
 * Axis to turn into planes.
 */
package Axis;

import DorneTor.Vector3D;

public class Cube_A extends Axis
{
	public Cube_A(double _depth)
	{ super(_depth); }
	public static Vector3D[] axes =
	{
		new Vector3D(0,0,-2),
		new Vector3D(0,-2,0),
		new Vector3D(-2,0,0),
		new Vector3D(0,0,2),
		new Vector3D(0,2,0),
		new Vector3D(2,0,0),
	};
	protected Vector3D[] getAxes()
	{ return axes; }
}
