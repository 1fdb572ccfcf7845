/*
 * Builds a rhombic triacontahedron from the Icosahedron_A axes followed by the Dodecahedron_A
 * axes, all at one radius around the center. ftmp joins them into thirty four-sided faces.
 */
package WE.Objects;

import Axis.Dodecahedron_A;
import Axis.Icosahedron_A;

import DorneTor.Vector3D;

import java.util.ArrayList;
import java.util.List;

public class RhombicTriacontahedron_O extends WE_Object {
    /**
     * Indices run 0 to 31 and point into the joined list in the order points() builds it. The
     * faces come in bands: five sharing index 22, a band of five, a ring of ten, another five, and
     * five sharing index 21.
     */
    private static final int[][]  ftmp={
            {22,2,25,10},
            {22,10,27,6},
            {22,6,29,17},
            {22,17,20,16},
            {22,16,28,2},

            {27,10,25,11},
            {29,6,27,15},
            {20,17,29,4},
            {28,16,20,0},
            {25,2,28,13},

            {11,23,7,27},
            {27,7,31,15},
            {15,31,14,29},
            {29,14,26,4},
            {4,26,8,20},
            {20,8,24,0},
            {0,24,12,28},
            {28,12,30,13},
            {13,30,3,25},
            {25,3,23,11},

            {7,23,19,31},
            {14,31,5,26},
            {8,26,9,24},
            {12,24,1,30},
            {3,30,18,23},

            {21,5,31,19},
            {21,9,26,5},
            {21,1,24,9},
            {21,18,30,1},
            {21,19,23,18},
    };

    /**
     * The order of the loops fixes each point's index, and ftmp depends on that order.
     */
    private static List<Vector3D> points(Vector3D center, double radius){
        List<Vector3D> points = new ArrayList<>();
        for(Vector3D v : Icosahedron_A.axes){
            points.add(center.plus(v.scale(radius)));
        }
        for(Vector3D v : Dodecahedron_A.axes){
            points.add(center.plus(v.scale(radius)));
        }
        return points;
    }

    public RhombicTriacontahedron_O(Vector3D center, double radius) {
        super(points(center,radius), ftmp);
    }

}
