/*
 * Builds an icosahedron by placing each point of Dodecahedron_A.axes at the given radius around
 * the center. The points are then joined into faces by ftmp.
 */
package WE.Objects;

import Axis.Dodecahedron_A;

import DorneTor.Vector3D;

import java.util.ArrayList;
import java.util.List;

public class Icosahedron_O extends WE_Object {
    /**
     * Twenty triangles over indices 0 to 11. The first five share index 1 and the last five share
     * index 2, so the axes list must give at least twelve points.
     */
    private static final int[][]  ftmp={
            {1,3,10},
            {1,10,4},
            {1,4,6},
            {1,6,11},
            {1,11,3},
            {7,3,11},
            {7,11,9},
            {9,11,6},
            {9,6,0},
            {0,6,4},
            {0,4,8},
            {8,4,10},
            {8,10,5},
            {5,10,3},
            {5,3,7},
            {2,0,8},
            {2,8,5},
            {2,5,7},
            {2,7,9},
            {2,9,0},
    };

    private static List<Vector3D> points(Vector3D center, double radius){
        List<Vector3D> points = new ArrayList<>();
        for(Vector3D v : Dodecahedron_A.axes){
            points.add(center.plus(v.scale(radius)));
        }
        return points;
    }

    public Icosahedron_O(Vector3D center, double radius) {
        super(points(center,radius), ftmp);
    }

}
