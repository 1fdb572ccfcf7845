package WE.Objects;

import Axis.Tetrahedron_A;

import DorneTor.Vector3D;

import java.util.ArrayList;
import java.util.List;

public class Tetrahedron_O extends WE_Object {
    /**
     * Four triangles over indices 0..3 of the Tetrahedron_A.axes points, each opposite the one
     * vertex it leaves out.
     */
    private static final int[][]  ftmp={
            {0,2,1},
            {0,1,3},
            {0,3,2},
            {1,2,3},
    };

    private static List<Vector3D> points(Vector3D center, double radius){
        List<Vector3D> points = new ArrayList<>();
        for(Vector3D v : Tetrahedron_A.axes){
            points.add(center.plus(v.scale(radius)));
        }
        return points;
    }

    public Tetrahedron_O(Vector3D center, double radius) {
        super(points(center,radius), ftmp);
    }

}
