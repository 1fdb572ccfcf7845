package WE;

import DorneTor.Vector3D;

import WE.Objects.Plane;

/**
 * One half of an edge pair. It runs from vert to next.vert, next and prev walk its face's loop,
 * and valid() expects twin.twin to lead back here.
 */
public class WE_Edge {
    public WE_Vertex vert;
    public WE_Edge twin;
    public WE_Edge next;
    public WE_Edge prev;
    public WE_Face face;

    public boolean flag=false;

    public Vector3D txtPoint(){
        return vert.point.scale(0.75).plus(next.vert.point.scale(0.25));
    }

    public Vector3D facePoint(){
        return vert.point.scale(0.8).plus(face.center().scale(0.2));
    }
    public Vector3D faceNextPoint(){
        // The result is 20% of this corner's inset point plus 80% of the next corner's inset
        // point.
        return facePoint().scale(0.2).plus(next.facePoint().scale(0.8));
    }

    public Vector3D direction(){
        return next.vert.point.subtract(vert.point);
    }
    @Override
    public WE_Edge clone(){
        WE_Edge c = new WE_Edge();
        c.vert=vert;
        c.twin=twin;
        c.next=next;
        c.prev=prev;
        c.face=face;
        return c;
    }

    public Vector3D intersect(Plane plane){
        Vector3D planePoint=plane.point;
        Vector3D n=plane.normal;
        Vector3D linePoint=vert.point;
        Vector3D l=direction();

        // d is the fraction along the edge. The edge crosses only when its ends lie on different
        // sides, the same test that cut uses to drop vertices, so a crossing is found exactly
        // where the kept and dropped vertices meet; a parallel edge never crosses.
        double d=(planePoint.subtract(linePoint)).dot(n)/l.dot(n);
        if(plane.side(vert.point)!=plane.side(next.vert.point))
            return l.scale(d).plus(linePoint);
        else
            return null;
    }

    public boolean valid(){
        if(next.prev!=this){
            System.out.println("next.prev != me");
            return false;
        }
        if(prev.next!=this){
            System.out.println("prev.next != me");
            return false;
        }
        if(twin.twin!=this){
            System.out.println("twin.twin != me");
            return false;
        }

        return true;
    }
}
