/*
 * Supplies twenty directions for Axis: the eight corners (±1,±1,±1) and twelve cyclic permutations
 * of (0, ±phi, ±1/phi).
 */
package Axis;

import DorneTor.Vector3D;

public class Icosahedron_A extends Axis
{
	public Icosahedron_A(double _depth)
	{ super(_depth); }
	static final double phi = (1.0+Math.sqrt(5)) / 2.0;
	/**
	 * 1/phi equals phi − 1, about 0.618.
	 */
	static final double phiInv = 1 / phi;
	/**
	 * All twenty have length √3, because phi² + 1/phi² = 3, so one depth puts every plane at the
	 * same distance from the origin.
	 */
	public static Vector3D[] axes =
	{
		new Vector3D( 1, 1, 1),
		new Vector3D( 1, 1,-1),
		new Vector3D( 1,-1, 1),
		new Vector3D( 1,-1,-1),
		new Vector3D(-1, 1, 1),
		new Vector3D(-1, 1,-1),
		new Vector3D(-1,-1, 1),
		new Vector3D(-1,-1,-1),
		
		new Vector3D( 0, phi, phiInv),
		new Vector3D( 0, phi,-phiInv),
		new Vector3D( 0,-phi, phiInv),
		new Vector3D( 0,-phi,-phiInv),
		new Vector3D( phi, phiInv, 0),
		new Vector3D( phi,-phiInv, 0),
		new Vector3D(-phi, phiInv, 0),
		new Vector3D(-phi,-phiInv, 0),
		new Vector3D( phiInv, 0, phi),
		new Vector3D(-phiInv, 0, phi),
		new Vector3D( phiInv, 0,-phi),
		new Vector3D(-phiInv, 0,-phi),
	};
	protected Vector3D[] getAxes()
	{ return axes; }
}
