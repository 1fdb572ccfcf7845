/*
 * Holds a binary tree of pieces of a solid cut by planes. Each leaf holds one WE_Object, and each
 * inner node holds its plane and the two halves. recut clears the tree and pushes every plane of
 * every axis down to the leaves, in order. size, faces and valid then add up over the leaves.
 */
package WE.Objects;

import Axis.Axis;

import DorneTor.Vector3D;

import java.util.ArrayList;
import java.util.List;

    public class BSP {
        public BSP neg, pos;
        public Plane p;
        public WE_Object obj;

        public List<Axis> axes=new ArrayList<>();

        /**
         * Counts the planes that failed to split a leaf. It is static, so every tree shares it,
         * and each recut resets it.
         */
        static int count=0;

        public BSP(WE_Object _obj){
            obj=_obj;
        }

        public void deleteCuts(){
            p=null;
            pos=null;
            neg=null;
        }

        /**
         * Only splitChildren calls this, and only on a leaf. If the plane leaves one side empty,
         * the leaf stays whole and the side of its first vertex goes into cutHistory.
         */
        private void split(Plane _p){
            if(obj.isEmpty())
                return;

            WE_Object cn = obj.cut(_p, -1.0, true);
            if(cn==null || cn==obj) { count++;
                obj.cutHistory.add(_p.side(obj.vertices.get(0).point));
                return;
            }

            WE_Object cp = obj.cut(_p, +1.0, true);

            if(cn.isEmpty() || cp.isEmpty()){
                count++;
                obj.cutHistory.add(_p.side(obj.vertices.get(0).point));
                return;
            }

            // The three fields are set together, so from here on child() treats this node as
            // inner.
            p=_p;
            neg=new BSP(cn);
            pos=new BSP(cp);
        }

        /**
         * With three leaves, the plane is tested against each leaf in turn, and any leaf it misses
         * stays as it is.
         */
        public void splitChildren(Plane _p){
            if(child()){
                split(_p);
                return;
            }

            neg.splitChildren(_p);
            pos.splitChildren(_p);
        }

        public void splitChildren(Iterable<Plane> _p){

            for(Plane ptmp : _p){
                splitChildren(ptmp);
            }
        }

        /**
         * deleteCuts drops the whole subtree before cutting again, so only the root's obj is
         * reused. The method prints the failed-split count, the elapsed seconds and the summary.
         */
        public void recut(){
            long start=System.nanoTime();
            count=0;
            deleteCuts();

            for(Axis a : axes){
                splitChildren(a.getPlanes());
            }
            System.out.println(count);

            System.out.println((System.nanoTime()-start)/1000000000.0);

            System.out.println(this);
        }

        public BSP getSide(Vector3D o){
            // This needs an inner node. A point on the plane counts as side +1, so it goes to pos
            // here and to neg in getOtherSide.
            if(p.side(o)<0)
                return neg;
            else
                return pos;
        }

        public BSP getOtherSide(Vector3D o){
            if(p.side(o)>0)
                return neg;
            else
                return pos;
        }

        public boolean child(){
            return (neg==null && pos==null && p==null);
        }

        public boolean valid(){
            if(child()){
                return obj.valid();
            }
            else {
                return (neg.valid() && pos.valid());
            }
        }

        public int size(){
            if(child())
                return 1;
            else
                return neg.size()+pos.size();
        }

        public int faces(){
            if(child())
                return obj.faces.size();
            else
                return neg.faces()+pos.faces();
        }

        @Override
        public String toString(){
            // Needs at least one axis, because the axis count comes from the first one.
            return String.format("Axes:%d   Pieces:%d   Faces:%d", axes.get(0).numAxes(),size(),faces());
        }

    }
