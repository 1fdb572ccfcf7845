/*
 * Builds a dodecahedron by placing each point of Icosahedron_A.axes at the given radius around the
 * center. The points are then joined by ftmp.
 */
package WE.Objects;

import Axis.Icosahedron_A;

import DorneTor.Vector3D;

import java.util.ArrayList;
import java.util.List;

public class Dodecahedron_O extends WE_Object {
    /**
     * Twelve five-sided faces over indices 0 to 19, so the axes list must give at least twenty
     * points, in the order these indices expect.
     */
    private static final int[][] ftmp={
            {0, 12, 13, 2,16},
            {0, 8, 9, 1,12},
            {12,1,18,3,13},
            {13,3,11,10,2},
            {2,10,6,17,16},
            {16,17,4,8,0},
            {5,14,15,7,19},
            {5,9, 8, 4,14},
            {14,4,17,6,15},
            {15,6,10,11,7},
            {7,11,3,18,19},
            {19,18,1,9,5},
    };

    private static List<Vector3D> points(Vector3D center, double radius){
        List<Vector3D> points = new ArrayList<>();
        for(Vector3D v : Icosahedron_A.axes){
            points.add(center.plus(v.scale(radius)));
        }
        return points;
    }

    public Dodecahedron_O(Vector3D center, double radius) {
        super(points(center,radius), ftmp);
    }

}
