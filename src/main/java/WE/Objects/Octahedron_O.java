/*
 * Builds an octahedron by placing each point of Cube_A.axes at the given radius around the center.
 * ftmp joins them.
 */
package WE.Objects;

import Axis.Cube_A;

import DorneTor.Vector3D;

import java.util.ArrayList;
import java.util.List;

public class Octahedron_O extends WE_Object {
    /**
     * Eight triangles over indices 0 to 5. The first four share index 3 and the rest share index
     * 0.
     */
    private static final int[][]  ftmp={
            {3,4,5},
            {3,5,1},
            {3,1,2},
            {3,2,4},

            {0,1,5},
            {0,5,4},
            {0,4,2},
            {0,2,1},
    };

    private static List<Vector3D> points(Vector3D center, double radius){
        List<Vector3D> points = new ArrayList<>();
        for(Vector3D v : Cube_A.axes){
            points.add(center.plus(v.scale(radius)));
        }
        return points;
    }

    public Octahedron_O(Vector3D center, double radius) {
        super(points(center,radius), ftmp);
    }

}
