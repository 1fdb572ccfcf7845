/*
 * Stores a vertex position and one of its edges.
 */
package WE;

import DorneTor.Vector3D;

public class WE_Vertex {
    public Vector3D point;
    public WE_Edge edge;

    public int edges(){
        int count=0;
        WE_Edge start=edge;
        // Going from an outgoing edge to twin.next gives the next edge around this vertex.
        for(WE_Edge i=start; count==0 || i!=start; i=i.twin.next){
            ++count;
        }
        return count;
    }

    @Override
    public WE_Vertex clone(){
        WE_Vertex c = new WE_Vertex();
        c.point=point;
        c.edge=edge;
        return c;
    }
}
