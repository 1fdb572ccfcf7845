/*
 * Keeps an orthonormal view frame around a unit position vector; move and rotate change camera,
 * then fixCamera rebuilds look, right and up.
 */
package DorneTor;

public class Camera
{
	Vector3D camera = new Vector3D(8,4,5);
	Vector3D up = new Vector3D(0,0,1);
	Vector3D look, right;
	public Camera(Vector3D _camera, Vector3D _up)
	{ camera = _camera; up = _up; fixCamera(); }
	void fixCamera() 
	{ 
		camera = camera.unitVector(); 
		look = camera.scale(-1).unitVector();
		right = look.cross(up).unitVector(); 

		// Rebuilding up from right and look makes it exactly perpendicular to look, even when the
		// given up was not.
		up = right.cross(look).unitVector();
	}
	void move(Vector3D diff)
	{
		Vector3D dCam = up.scale(diff.y()).plus(right.scale(-diff.x()));
		camera = camera.plus(dCam).unitVector();
		fixCamera();
	}
	void rotate(Camera axis, Vector3D diff)
	{
		camera = camera.rotate(axis.up, diff.x()).rotate(axis.right, diff.y());
		
		fixCamera();
	}
}
