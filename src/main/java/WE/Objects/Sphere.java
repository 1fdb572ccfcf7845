/*
 * Approximates a sphere with 8 rings of 8 points, then closes the ends with two eight-sided caps
 * and 56 quads between neighbouring rings.
 */
package WE.Objects;

import DorneTor.Vector3D;

import java.util.ArrayList;
import java.util.List;

public class Sphere extends WE_Object {
    public static final int COLS=8;
    public static final int ROWS=8;

    private static List<Vector3D> points(Vector3D center, double radius){
        List<Vector3D> points = new ArrayList<>();
        for (int i = 0; i < COLS; i++) {
            for (int j = 0; j < ROWS; j++) {
                // The ring angle is offset by half a step, so no point lies on a pole. For i=0 it
                // is π/16, and for i=7 it is 15π/16.
                double theta = Math.PI * (i + 0.5) / COLS;
                double phi = 2 * Math.PI * j / ROWS;

                Vector3D p = new Vector3D(
                        center.x() + radius * Math.sin(theta) * Math.cos(phi),
                        center.y() + radius * Math.sin(theta) * Math.sin(phi),
                        center.z() + radius * Math.cos(theta));

                // A point's index is ring*ROWS+column, which is the numbering faces() relies on.
                points.add(p);
            }
        }
        return points;
    }

    private static int[][] faces(){
        // Two caps plus 7 bands of 8 quads gives 58 faces.
        int[][] ftmp = new int[2 + (COLS - 1)*ROWS][];
        int k = 0;
        for (int i = 0; i < 2; i++) {
            int[] f = new int[ROWS];
            for (int j = 0; j < ROWS; j++) {
                if(i==0){
                    // The first cap lists ring 0 backwards, 7 down to 0. The second lists the last
                    // ring forwards, 56 to 63.
                    f[j] = ROWS - j - 1;
                }else{
                    f[j] = j + i*(ROWS-1)*ROWS;
                }
            }
            ftmp[k++] = f;
        }

        for (int j = 0; j < COLS-1; j++) {
            for (int i = 0; i < ROWS; i++) {
                // The modulo wraps the last column back to the first. For j=0, i=7 the face is
                // {7,0,8,15}.
                int[] f = new int[]{
                        ((i+0)%ROWS) + ((j+0)*ROWS),
                        ((i+1)%ROWS) + ((j+0)*ROWS),
                        ((i+1)%ROWS) + ((j+1)*ROWS),
                        ((i+0)%ROWS) + ((j+1)*ROWS),
                };
                ftmp[k++] = f;
            }
        }
        return ftmp;
    }

    public Sphere(Vector3D center, double radius){
        super(points(center, radius), faces());
    }
}
