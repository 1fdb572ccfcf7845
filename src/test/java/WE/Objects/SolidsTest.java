/*
 * Checks the solids' edge-linked meshes: each face normal points outward, each edge has a matching
 * twin and consistent next and prev links, and the signed volume is positive. The same helpers
 * then check that a BSP cut of a dodecahedron and a plane cut of a cube through a corner keep
 * these properties and conserve volume. pieces, which GuiTest also uses, collects the leaf objects
 * of a BSP.
 */
package WE.Objects;

import static org.junit.Assert.*;

import Axis.Dodecahedron_A;

import DorneTor.Vector3D;

import WE.WE_Edge;
import WE.WE_Face;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SolidsTest {
    static List<WE_Object> solids() {
        // An off-origin centre keeps the checks from passing only because a solid sits at the
        // origin.
        Vector3D c = new Vector3D(0.5, -0.25, 2);
        return Arrays.asList(new Tetrahedron_O(c, 1), new Cube_O(c, 1), new Octahedron_O(c, 1),
                new RhombicDodecahedron_O(c, 1), new Dodecahedron_O(c, 1), new Icosahedron_O(c, 1),
                new RhombicTriacontahedron_O(c, 1), new Sphere(c, 1));
    }

    /** every face's normal points away from the piece's centre */
    static void assertOutward(WE_Object o) {
        for (WE_Face f : o.faces)
            assertTrue(o.getClass().getSimpleName(), f.normal().dot(f.center().subtract(o.center())) > 0);
    }

    /** every edge has its twin running back, and both lie in the solid's lists */
    static void assertClosed(WE_Object o) {
        for (WE_Edge e : o.edges) {
            assertSame(e, e.twin.twin);
            assertSame(e, e.next.prev);
            assertSame(e.vert.point, e.twin.next.vert.point);
            assertTrue(o.edges.contains(e.twin) && o.faces.contains(e.face));
        }
    }

    /** signed volume, summed over a fan of triangles on each face */
    static double volume(WE_Object o) {
        double v = 0;
        for (WE_Face f : o.faces)
            for (WE_Edge e = f.edge.next; e.next != f.edge; e = e.next)
                v -= f.edge.vert.point.dot(e.vert.point.cross(e.next.vert.point)) / 6;
        return v;
    }

    @Test
    public void everySolidIsClosedWithOutwardFaces() {
        for (WE_Object o : solids()) {
            assertOutward(o);
            assertClosed(o);
            assertTrue(volume(o) > 0);
        }
        assertEquals(8.0 / 3, volume(new Tetrahedron_O(Vector3D.ZERO, 1)), 1e-12);
    }

    @Test
    public void cutPiecesFillTheSolidWithOutwardFaces() {
        WE_Object solid = new Dodecahedron_O(Vector3D.ZERO, 1);
        BSP b = new BSP(solid);
        b.axes.add(new Dodecahedron_A(0.1));
        b.recut();
        double sum = 0;
        for (WE_Object o : pieces(b)) {
            assertOutward(o);
            // Each leaf records one entry per Dodecahedron_A plane, twelve in all.
            assertEquals(12, o.cutHistory.size());
            sum += volume(o);
        }
        assertEquals(volume(solid), sum, 1e-9);
        assertEquals(b.size(), pieces(b).size());
    }

    @Test(timeout = 10000)
    public void planeThroughACornerSplitsTheCubeIntoTwoClosedHalves() {
        Vector3D n = new Vector3D(1, -1, 0.3).unitVector();
        // Offset 0 puts the plane exactly through corner (1, 1, 1), and ±3e-16 moves it off by
        // rounding-sized amounts, where side tests sit near zero; the timeout catches a cut that
        // never finishes.
        for (double off : new double[] {0, 3e-16, -3e-16}) {
            Plane p = new Plane(new Vector3D(1, 1, 1).plus(n.scale(off)), n);
            WE_Object cube = new Cube_O(Vector3D.ZERO, 1);
            WE_Object neg = cube.cut(p, -1.0, true), pos = cube.cut(p, +1.0, true);
            assertClosed(neg);
            assertClosed(pos);
            // The radius-1 cube spans -1 to 1, volume 8, which the two halves must add up to.
            assertEquals(8, volume(neg) + volume(pos), 1e-12);
        }
    }

    /** the pieces in the leaves of the tree */
    public static List<WE_Object> pieces(BSP b) {
        // When child() is true, the node's obj is the single piece; otherwise the neg subtree's
        // pieces come first, then the pos subtree's.
        if (b.child())
            return new java.util.ArrayList<>(List.of(b.obj));
        List<WE_Object> out = pieces(b.neg);
        out.addAll(pieces(b.pos));
        return out;
    }
}
