/*
 * Checks that Camera.rotate turns the camera vector by exactly the angle in each component, and
 * that afterwards up, right and look stay mutually perpendicular with look equal to the negated
 * camera.
 */
package DorneTor;

import static org.junit.Assert.*;

import org.junit.Test;

public class CameraTest
{
	/**
	 * Compares the squared distance against 1e-24, so the two vectors must agree to about 1e-12.
	 */
	static void assertNear(Vector3D expected, Vector3D actual)
	{ assertEquals(0, expected.subtract(actual).dot(expected.subtract(actual)), 1e-24); }

	@Test
	public void rotateTurnsByTheAngleAndKeepsTheAxesSquare()
	{
		double a = 0.3;
		Camera cam = new Camera(new Vector3D(8,4,5), new Vector3D(0,0,1));
		Vector3D c = cam.camera, up = cam.up, right = cam.right;
		cam.rotate(cam, new Vector3D(a, 0, 0));
		// about up, the camera swings towards right; about right, away from up
		assertNear(c.scale(Math.cos(a)).plus(right.scale(Math.sin(a))), cam.camera);
		// The second turn is measured from the frame the first turn left behind, so c and up are
		// read again.
		c = cam.camera; up = cam.up;
		cam.rotate(cam, new Vector3D(0, a, 0));
		assertNear(c.scale(Math.cos(a)).subtract(up.scale(Math.sin(a))), cam.camera);
		assertEquals(0, cam.up.dot(cam.right), 1e-12);
		assertEquals(0, cam.up.dot(cam.look), 1e-12);
		assertEquals(0, cam.right.dot(cam.look), 1e-12);
		assertNear(cam.look, cam.camera.scale(-1));
		// Requiring right to equal look × up fixes the frame's handedness, not just its
		// perpendicularity.
		assertNear(cam.right, cam.look.cross(cam.up));
	}
}
