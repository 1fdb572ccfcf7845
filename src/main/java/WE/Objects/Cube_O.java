/*
 * Builds a cube by scaling each point of Octahedron_A.axes by the radius and moving it to the
 * center. ftmp then joins those points into six four-sided faces.
 */
package WE.Objects;

import Axis.Octahedron_A;

import DorneTor.Vector3D;

import java.util.ArrayList;
import java.util.List;

public class Cube_O extends WE_Object {
    /**
     * The indices run 0 to 7, so the axes list must give at least eight points.
     */
    private static final int[][]  ftmp={{0,4,6,2},{0,2,3,1},{0,1,5,4},{7,5,1,3},{7,3,2,6},{7,6,4,5}};

    private static List<Vector3D> points(Vector3D center, double radius){
        List<Vector3D> points = new ArrayList<>();
        for(Vector3D v : Octahedron_A.axes){
            points.add(center.plus(v.scale(radius)));
        }
        return points;
    }

    public Cube_O(Vector3D center, double radius) {
        super(points(center,radius), ftmp);
    }

}
