/*
 * Builds a rhombic dodecahedron from two point sets at one radius: the Octahedron_A axes, then the
 * Cube_A axes. ftmp joins them into twelve four-sided faces.
 */
package WE.Objects;

import Axis.Cube_A;
import Axis.Octahedron_A;

import DorneTor.Vector3D;

import java.util.ArrayList;
import java.util.List;

public class RhombicDodecahedron_O extends WE_Object {
    private static final int[][]  ftmp={
            {11,7,13, 5},
            {11,5,9, 1},
            {11,1,10, 3},
            {11,3,12, 7},

            {8,0,9, 4},
            {8,4,13, 6},
            {8,6,12, 2},
            {8,2,10, 0},

            {0,10,1,9},
            {2,12,3,10},
            {6,13,7,12},
            {4,9,5,13},
    };

    /**
     * The face indices are positions in this joined list, so swapping the two loops would connect
     * the wrong points.
     */
    private static List<Vector3D> points(Vector3D center, double radius){
        List<Vector3D> points = new ArrayList<>();
        for(Vector3D v : Octahedron_A.axes){
            points.add(center.plus(v.scale(radius)));
        }
        for(Vector3D v : Cube_A.axes){
            points.add(center.plus(v.scale(radius)));
        }
        return points;
    }

    public RhombicDodecahedron_O(Vector3D center, double radius) {
        super(points(center,radius), ftmp);
    }

}
