package WE.Objects;

import DorneTor.Vector3D;

public class Plane {
    public Vector3D point;
    public Vector3D normal;

    public Plane(Vector3D _point, Vector3D _normal){
        point=_point;
        // A unit normal makes distance() a true signed distance. For example, normal (0,0,2)
        // through the origin gives 3 for (0,0,3).
        normal=_normal.unitVector();
    }

    /**
     * Every point lies on one side, a point on the plane counting as +1: a vertex on neither
     * side would be kept by both halves of a cut and leave their edges unpaired.
     */
    public double side(Vector3D o){
        double d = distance(o);
        return (d<0)?(-1):(+1);
    }

    public double distance(Vector3D o){
        return normal.dot(o.subtract(point));
    }
}
