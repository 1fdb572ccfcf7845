/*
 * Holds three doubles and provides the vector arithmetic the program builds on: sums, scaling, dot
 * and cross products, normalising, rotation and reflection, plus random vectors and conversion to
 * AWT colours.
 */
package DorneTor;

import java.awt.Color;
import java.awt.Point;
import java.util.Random;

/**
 * An immutable 3-vector: every operation returns a new one.
 */
public class Vector3D
{
	public static final Vector3D ZERO = new Vector3D(0,0,0);
	/**
	 * One shared generator serves random(), so unseeded calls draw from a single sequence;
	 * random(Random) takes a caller's generator, which lets tests seed it for repeatable output.
	 */
	static final Random random = new Random();
	final double x, y, z;
	public Vector3D(double _x, double _y, double _z)
	{ x = _x; y = _y; z = _z; }
	public Vector3D(double v)
	{ this(v,v,v); }
	public Vector3D(Point p)
	{ this(p.x,p.y,0); }
	public double x()
	{ return x; }
	public double y()
	{ return y; }
	public double z()
	{ return z; }
	public Vector3D plus(Vector3D o)
	{ return new Vector3D(x+o.x, y+o.y, z+o.z); }
	public Vector3D subtract(Vector3D o)
	{ return new Vector3D(x-o.x, y-o.y, z-o.z); }
	public Vector3D scale(double d)
	{ return new Vector3D(x*d, y*d, z*d); }
	public double dot(Vector3D o)
	{ return x*o.x + y*o.y + z*o.z; }
	/** the dot product, never below 0 */
	public double clampdot(Vector3D o)
	{ return Math.max(0, dot(o)); }
	public Vector3D cross(Vector3D o)
	{ return new Vector3D(y*o.z - z*o.y, z*o.x - x*o.z, x*o.y - y*o.x); }
	/**
	 * Divides by the length; for a zero-length vector 1/0 is infinite and every component becomes
	 * NaN.
	 */
	public Vector3D unitVector()
	{ return scale(1/Math.sqrt(dot(this))); }
	/** this vector mirrored about the normal */
	public Vector3D reflect(Vector3D normal)
	{ return normal.scale(2*dot(normal)).subtract(this); }
	/** turned by angle radians about axis, right-handed */
	public Vector3D rotate(Vector3D axis, double angle)
	{
		Vector3D k = axis.unitVector();
		double c = Math.cos(angle), s = Math.sin(angle);
		// Rodrigues' rotation formula, v cos θ + (k × v) sin θ + k (k·v)(1 − cos θ), with k
		// normalised first so the axis length does not change the result.
		return scale(c).plus(k.cross(this).scale(s)).plus(k.scale(k.dot(this)*(1-c)));
	}
	/** each component uniform in [-1, 1] */
	public static Vector3D random()
	{ return random(random); }
	public static Vector3D random(Random r)
	{ return new Vector3D(r.nextDouble()*2-1, r.nextDouble()*2-1, r.nextDouble()*2-1); }
	/** maps each component from [-1, 1] to [0, 1] */
	public Vector3D scaleToColor()
	{ return plus(new Vector3D(1)).scale(.5); }
	public Vector3D clampToColor()
	{ return new Vector3D(clamp(x), clamp(y), clamp(z)); }
	static double clamp(double d)
	{ return Math.min(1, Math.max(0, d)); }
	/**
	 * The AWT float constructor throws IllegalArgumentException for any component outside [0, 1],
	 * so clampToColor yields values it accepts.
	 */
	public Color toColor()
	{ return new Color((float)x, (float)y, (float)z); }
}
