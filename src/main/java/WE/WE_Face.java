/*
 * Represents one face by a single edge of its loop. Each walk follows next pointers until it gets
 * back to that edge.
 */
package WE;

import DorneTor.Vector3D;

public class WE_Face {
    public WE_Edge edge;
    public int cutIndex=-1000;
    Vector3D n;

    public Vector3D center(){
        Vector3D sum=Vector3D.ZERO;
        int count=0;
        WE_Edge start=edge;
        // Because the count starts at zero, the test passes on the first step even though i starts
        // at start, and the walk stops after one full lap.
        for(WE_Edge i=start; count==0 || i!=start; i=i.next){
            ++count;
            sum=sum.plus(i.vert.point);
        }
        return sum.scale(1.0/count);
    }

    public int sides(){
        int count=0;
        WE_Edge start=edge;
        for(WE_Edge i=start; count==0 || i!=start; i=i.next){
            ++count;
        }
        return count;
    }

    public Vector3D normal(){
        if(n==null)
            n=edge.next.direction().cross(edge.direction());
        return n;
    }
    @Override
    public WE_Face clone(){
        // The copy points at the same edge object and keeps the cached normal.
        WE_Face c = new WE_Face();
        c.edge=edge;
        c.cutIndex=cutIndex;
        c.n=n;
            return c;
    }
    public boolean valid(){
        int count=0;
        WE_Edge start=edge;
        for(WE_Edge i=start; count==0 || i!=start; i=i.next){
            ++count;
            if(i.face!=this){
                System.out.println("edges switching faces");
            }
        }

        if(count<3){
            System.out.println("too few edges per face "+count);
        }
        return true;
    }
}
