package WE.Objects;

import DorneTor.Vector3D;

public class Plane {
    /**
     * Distances under 1E-15 count as on the plane, and side() returns 0 for them.
     */
    private static final double minError=1E-15;

    public Vector3D point;
    public Vector3D normal;

    public Plane(Vector3D _point, Vector3D _normal){
        point=_point;
        // A unit normal makes distance() a true signed distance. For example, normal (0,0,2)
        // through the origin gives 3 for (0,0,3).
        normal=_normal.unitVector();
    }

    public double side(Vector3D o){
        double d = distance(o);
        if(Math.abs(d)<minError)
            return 0;
        else
            return (d<0)?(-1):(+1);
    }

    public double distance(Vector3D o){
        return normal.dot(o.subtract(point));
    }
}
