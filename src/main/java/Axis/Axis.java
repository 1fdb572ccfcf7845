/*
 * Turns each subclass's fixed direction list into cutting planes: each direction, scaled by depth,
 * gives a plane's point, and the direction itself is the plane's second argument.
 */
package Axis;

import DorneTor.Vector3D;

import WE.Objects.Plane;

import java.util.ArrayList;
import java.util.List;

public abstract class Axis
{
	protected abstract Vector3D[] getAxes();
	public Axis(double _depth)
	{ depth = _depth; }
	public double depth;
	public List<Plane> getPlanes()
	{
		// A zero depth is replaced so that the scaled point does not collapse to the origin.
		if (depth == 0) depth = .0001;
		List<Plane> out = new ArrayList<>();
		for (Vector3D v : getAxes())
		{
			Vector3D vs = v.scale(depth);
			// nudge both vectors by a tiny random offset
			v = v.plus(Vector3D.random().scale(1e-10));
			vs = vs.plus(Vector3D.random().scale(1e-10));
			out.add(new Plane(vs, v));
		}
		return out;
	}
	public int numAxes()
	{ return getAxes().length; }
}
