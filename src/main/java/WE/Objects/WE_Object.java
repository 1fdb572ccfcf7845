/*
 * Holds a closed polyhedron as a half-edge mesh, with edges, faces and vertices linked by next,
 * prev, twin, vert and face references, and clips it by planes. The list constructor builds the
 * links from indexed faces. cut finds a crossing edge with intersectEdge, works on a clone, walks
 * the ring of crossing edges, trims the faces on that ring, drops the discarded part and caps the
 * hole with one new face. The index methods map elements between a mesh and its clone by list
 * position, and cutHistory records the kept side of each cut for getColor and posCuts.
 */
package WE.Objects;

import DorneTor.Vector3D;

import WE.WE_Edge;
import WE.WE_Face;
import WE.WE_Vertex;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WE_Object {
	public List<WE_Edge> edges = new ArrayList();
	public List<WE_Face> faces = new ArrayList();
	public List<WE_Vertex> vertices = new ArrayList();
	/** side kept by each recorded cut, in the order the cuts were applied */
	public List<Double>cutHistory=new ArrayList<Double>();
	
	public WE_Object(){}
	
	/**
	 * Each edge starts at its vert and ends at next.vert, and a face of fewer than 3 indices is
	 * skipped. Twins are paired by comparing point references with ==, so faces must index shared
	 * points; the pairing scan is quadratic in the edge count.
	 */
	public WE_Object(List<Vector3D>points,int[][]ftmp){
		for(Vector3D p:points){
			WE_Vertex v=new WE_Vertex();
			v.point=p;
			vertices.add(v);
		}
		for(int f[]:ftmp){
			if(f.length<3)
				continue;
			WE_Face face=new WE_Face();
			List<WE_Edge>etmp=new ArrayList<>();
			for(int j:f){//create one edge per face corner
				WE_Edge e=new WE_Edge();
				e.vert=vertices.get(j);
				etmp.add(e);
				e.face=face;
			}
			for(int j=0;j<f.length;j++){//update previous and next edges
				WE_Edge e1=etmp.get(j);
				WE_Edge e2=etmp.get((j+1)%f.length);
				e1.next=e2;
				e2.prev=e1;
				// Each vertex ends up pointing at the last edge created that starts from it.
				e1.vert.edge=e1;
			}
			face.edge=etmp.get(0);
			this.edges.addAll(etmp);
			faces.add(face);
		}
		//-- find edge twins
		for(int i=0;i<edges.size();i++)
			for(int j=0;j<i;j++){
				WE_Edge e1=edges.get(i);
				WE_Edge e2=edges.get(j);
				if(e1.vert.point==e2.next.vert.point&&e2.vert.point==e1.next.vert.point){
					e1.twin=e2;
					e2.twin=e1;
				}
			}
	}
	public void clear(){
		edges.clear();
		faces.clear();
		vertices.clear();
	}
	
	@Override
	public WE_Object clone(){
		WE_Object c=new WE_Object();
		c.cutHistory.addAll(this.cutHistory);
		for(WE_Vertex v:vertices)c.vertices.add(v.clone());
		for(WE_Edge e:edges)c.edges.add(e.clone());
		for(WE_Face f:faces)c.faces.add(f.clone());
		for(WE_Vertex v:c.vertices)v.edge=c.edges.get(index(v.edge));
		for(WE_Edge e:c.edges){
			e.vert=c.vertices.get(index(e.vert));
			e.twin=c.edges.get(index(e.twin));			
			e.next=c.edges.get(index(e.next));
			e.prev=c.edges.get(index(e.prev));
			e.face=c.faces.get(index(e.face));
		}
		for(WE_Face f:c.faces) f.edge=c.edges.get(index(f.edge));
		return c;
	}
	
	/**walks towards the plane until an edge crossing it is found; marks visited edges with flag*/
	public WE_Edge intersectEdge(Plane plane,double goodSide){
		// Greedy descent from edge 0: each round checks every edge leaving the current end vertex
		// and moves to the one whose far end gives the smallest distance times cside. If no
		// neighbour improves, the walk is stuck and null is returned.
		WE_Edge start=edges.get(0);
		double cDist=plane.distance(start.twin.vert.point);
		double cside=plane.side(start.twin.vert.point);
		while(start.intersect(plane)==null){
			start.flag=true;
			WE_Edge best=start;
			WE_Edge walking=start.twin;
			// walking.twin.next is the next edge leaving the same vertex, so the loop circles that
			// vertex until it comes back to start.twin.
			for(boolean first=true;first||walking.twin!=start;first=false,walking=walking.twin.next){
				double dist=plane.distance(walking.twin.vert.point);
				if(cDist*cside>dist*cside){
					cDist=dist;
					best=walking;
					walking.intersect(plane);
				}
			}
			if(start==best)
				return null;
			start=best;
		}
		// Flips the edge when needed so that its origin lies on the kept side.
		if((goodSide!=plane.side(start.vert.point)))
			start=start.twin;
		return start;
	}

	public WE_Object cut(Plane plane,Vector3D goodSide,boolean history){
		return cut(plane,plane.side(goodSide),history);
	}

	/**
	 * Returns null for an empty mesh, or for one judged wholly discarded by vertex 0 when no
	 * crossing edge is found. Returns this same object, uncopied, when it lies wholly on the kept
	 * side; otherwise all changes go to a clone. With history set, the cap face gets the index of
	 * the cutHistory entry added at the end.
	 */
	public WE_Object cut(Plane plane,double goodSide,boolean history){
		if(this.isEmpty())
			return null;
		WE_Edge startEdge=intersectEdge(plane,goodSide);
		if(startEdge==null)
			if(plane.side(this.vertices.get(0).point)!=goodSide){
				return null;
			}else
				return this;
		WE_Object cObj=this.clone();
		List<WE_Edge>fringe=new ArrayList<WE_Edge>();
		List<Vector3D>newVects=new ArrayList<Vector3D>();
		
		// startEdge belongs to this mesh, so its position selects the matching edge in the clone.
		startEdge=cObj.edges.get(index(startEdge));
		fringe.add(startEdge);
		newVects.add(startEdge.intersect(plane));
		// Walks along a face, and at each edge crossing the plane jumps to its twin in the next
		// face, collecting every crossing half-edge whose origin is on the kept side. It stops at
		// the twin of the first one, so fringe lists the ring in order.
		for(WE_Edge cEdge=fringe.get(0).next;cEdge.twin!=fringe.get(0);cEdge=cEdge.next){
			Vector3D p=cEdge.intersect(plane);
			if(p!=null){
				cEdge=cEdge.twin;
				fringe.add(cEdge);
				newVects.add(p);
			}
		}
		int fSize=fringe.size();
		List<WE_Face>fringe_F=new ArrayList<WE_Face>();
		for(WE_Edge e:fringe){
			e.face.edge=e;//keep the face's edge on the fringe
			fringe_F.add(e.face);
		}
		
		/*remove the faces lying entirely on the discarded side*/
		for(int i=0;i<cObj.faces.size();i++){
			WE_Face f=cObj.faces.get(i);
			// Fringe faces survive even though part of them lies on the discarded side.
			if(!fringe_F.contains(f) &&plane.side(f.center())!=goodSide)
				cObj.faces.remove(i--);
		}
		List<WE_Vertex> newVerts=new ArrayList<WE_Vertex>();
		List<WE_Edge> newEdges=new ArrayList<WE_Edge>();
		List<WE_Edge> newEdgeTwins=new ArrayList<WE_Edge>();
		WE_Face cutFace=new WE_Face();
		if(history)
			cutFace.cutIndex=cutHistory.size();
		
		for(int i=0;i<fSize;i++){//pre-make the object
			newVerts.add(new WE_Vertex());
			newEdges.add(new WE_Edge());
			newEdgeTwins.add(new WE_Edge());			
		}
		// Each fringe edge is cut short at newVerts[i], and newEdgeTwins[i] closes its face from
		// newVerts[i] to newVerts[i+1]. newEdges run the other way round the cap: with fSize 3,
		// newEdges[0] has next newEdges[2] and prev newEdges[1], and starts at newVerts[1].
		for(int i=0;i<fSize;i++){
			WE_Edge etmp=fringe.get(i);
			etmp.next=newEdgeTwins.get(i);
			etmp=etmp.twin;
			// This must come before the removal below, or these twins would be dropped along with
			// their old discarded origin.
			etmp.vert=newVerts.get(i);
			etmp.prev=newEdgeTwins.get((i-1+fSize)%fSize);
			//--
			WE_Vertex vtmp=newVerts.get(i);
			vtmp.edge=newEdgeTwins.get(i);
			vtmp.point=newVects.get(i);
			//--
			etmp=newEdges.get(i);
			etmp.next=newEdges.get((i-1+fSize)%fSize);
			etmp.prev=newEdges.get((i+1+fSize)%fSize);
			etmp.twin=newEdgeTwins.get(i);
			etmp.vert=newVerts.get((i+1+fSize)%fSize);
			etmp.face=cutFace;
			//--
			etmp=newEdgeTwins.get(i);
			etmp.next=fringe.get((i+1)%fSize).twin;
			etmp.prev=fringe.get(i);
			etmp.twin=newEdges.get(i);
			etmp.vert=newVerts.get(i);
			etmp.face=etmp.next.face;
		}
		cutFace.edge=newEdges.get(0);
		List<WE_Vertex> removedVerts=new ArrayList<WE_Vertex> ();
		for(int i=0;i<cObj.vertices.size();i++){
			WE_Vertex v=cObj.vertices.get(i);
			// Only vertices whose side is exactly the negation of goodSide are removed.
			if(goodSide==-plane.side(v.point)){
				cObj.vertices.remove(i--);
				removedVerts.add(v);
			}
		}
		for(int i=0;i<cObj.edges.size();i++){
			WE_Edge e=cObj.edges.get(i);
			// Edges are removed by origin, so the discarded half-edges go, while the trimmed
			// twins, which now start at new vertices, stay.
			if(removedVerts.contains(e.vert))
				cObj.edges.remove(i--);
		}
		cObj.vertices.addAll(newVerts);
		cObj.edges.addAll(newEdges);
		cObj.edges.addAll(newEdgeTwins);
		cObj.faces.add(cutFace);
		if(!cObj.valid())
			System.out.println("----------BROKEN---------");
		if(history)
			cObj.cutHistory.add(goodSide);
		return cObj;
	}

	public int index(WE_Vertex v){
		return vertices.indexOf(v);
	}
	public int index(WE_Edge e){
		return edges.indexOf(e);
	}
	public int index(WE_Face f){
		return faces.indexOf(f);
	}

	public boolean isEmpty(){
		return vertices.size()==0;
	}
	/**
	 * The edge count is halved because half-edges come in twin pairs. The last figure is the Euler
	 * characteristic minus 2, which is 0 for a closed genus-0 surface.
	 */
	public String toString(){
		return String.format("[Verts:%d Edges:%d Faces:%d  V-E+F-2:%d] - %s", 
				vertices.size(),edges.size()/2,faces.size(),vertices.size()-edges.size()/2+faces.size()-2,super.toString());
	}


	/** validity check; currently always passes */
	public boolean valid(){
		return true;
	}

	/* ---------------- center -------------------*/
	
	public Vector3D center(){
		// With no vertices the factor is 1./0, which is Infinity.
		Vector3D sum=Vector3D.ZERO;
		for(WE_Vertex v:vertices)
			sum=sum.plus(v.point);
		return sum.scale(1./vertices.size());
	}
	
	/*------------------ random color --------------*/
	public Vector3D getColor(){
		// Packs the kept sides into bits, oldest first: 1 for a side not below zero, else 0.
		// History [-1, 1, 1] gives seeds 0, 1 and then 3, and beyond 32 entries the oldest bits
		// shift out. Equal histories therefore give equal colors.
		int seed=0;
		for(double d:cutHistory){
			seed*=2;
			seed+=(d<0?0:1);
		}
		Random r=new Random(seed);
		r.nextDouble();
		return Vector3D.random(r).scaleToColor();
	}
	
	/**
	 * True when the count of positive entries in cutHistory is even.
	 */
	public boolean even(){
		return posCuts()%2==0;
	}
	
	public int posCuts(){
		int sum=0;
		for(double d:cutHistory)
			if(d>0)
				sum++;
		return sum;
	}
}
