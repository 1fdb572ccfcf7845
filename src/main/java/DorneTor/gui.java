/*
 * Swing window that draws a BSP-split solid under an orthographic camera. The constructor builds a
 * dodecahedron, attaches dodecahedral cutting axes and recuts once. paint sets a centred, scaled
 * transform and walks the BSP in a fixed side order against a far point on the camera direction.
 * Each leaf is filtered by the Controls window's cut range, parity and viewing-plane mode, and its
 * faces are projected onto the camera's right and up vectors. Dragging rotates the camera, or the
 * viewing plane with the right button, and the wheel moves that plane's depth.
 */
package DorneTor;

import Axis.Axis;
import Axis.Dodecahedron_A;

import WE.Objects.BSP;
import WE.Objects.Cube_O;
import WE.Objects.Dodecahedron_O;
import WE.Objects.Plane;
import WE.Objects.Sphere;
import WE.Objects.WE_Object;
import WE.WE_Edge;
import WE.WE_Face;
import WE.WE_Vertex;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferStrategy;
import java.util.Random;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.WindowConstants;

public class gui extends javax.swing.JFrame
{
	/**
	 * project multiplies world coordinates by s and paint divides the transform scale by s, so the
	 * integer Polygon points keep about six decimal digits.
	 */
	final static double s = 1e6;
	/**
	 * Dot radius in s-scaled units, 0.05 world units.
	 */
	final static int PIXEL_WIDTH = 50000;
	final static boolean TEXT = false;
	Camera cam = new Camera(new Vector3D(8,4,5), new Vector3D(0,0,1));
	/**
	 * Its camera vector is the normal of vPlane, which paint rebuilds each frame.
	 */
	Camera viewingPlane = new Camera(new Vector3D(1,.001,.001), new Vector3D(0,0,1));
	Plane vPlane;
	Vector3D lastMouse;
	int mouseButton;
	
	/**
	 * Distance along viewingPlane's unit normal at which vPlane sits.
	 */
	public double depth = .5001;
	
	@Override
	public void paint(Graphics g)
	{
		setTitle(bspObj.toString());
		
		// Draws into the two-buffer strategy made in the constructor, and bf.show() presents it at
		// the end.
		BufferStrategy bf = this.getBufferStrategy();
		Graphics2D g2 = (Graphics2D)bf.getDrawGraphics();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		
		super.paint( g2 );
		AffineTransform at = new AffineTransform();
		at.translate( getWidth( ) / 2, getHeight( ) / 2);
		// E.g. a 900×720 window gives scale = 720 / 4.5 / 1e6 = 1.6e-4, so a point one world unit
		// from the centre lands 160 pixels out.
		scale = Math.min(getWidth() / 4.5, getHeight() / 4.5) / s;
		at.scale(scale, scale);
		g2.setTransform(at);
		// Seeded, so any random colours repeat from frame to frame.
		Random r = new Random(0);
		vPlane = new Plane(viewingPlane.camera.scale(depth), viewingPlane.camera);

		render(g2, bspObj, r, null);
		g2.dispose();
		
		bf.show();
	}
	
	public Vector3D light(Vector3D p, Vector3D normal)
	{
		double attenuation = 3.0;
		Vector3D lposition = new Vector3D(5, 4, 3);
		
		Vector3D light = lposition.subtract(p).unitVector();
		Vector3D reflection = light.reflect(normal);
		Vector3D view = cam.camera;
		
		System.out.println(normal.dot(light));
		
		Vector3D ambient = new Vector3D(1).scale(normal.clampdot(light));
		Vector3D specular = new Vector3D(1).scale(Math.pow(reflection.clampdot(view), 5));
		
		// Returns a grey of normal·light mapped from [-1,1] to [0,1], then clampToColor: a face
		// 60° from the light gives 0.5/2 + .5 = 0.75.
		return new Vector3D(normal.dot(light) / 2.0 + .5).clampToColor();
	}


	

	/**
	 * A leaf (p null) draws its object according to the view mode. An inner node draws the subtree
	 * from getOtherSide before the one from getSide, both judged against testPoint, so the second
	 * one paints over the first.
	 */
	public void render(Graphics2D g2, BSP b, Random r, Vector3D testPoint)
	{
		// Defaults to a point 1000 units out along the camera direction for the side tests.
		if (testPoint == null) testPoint = cam.camera.scale(1000);
		if (b.p == null)
		{
			// Mode 0 draws every leaf whole; 1 draws a leaf only when cutting it by vPlane returns
			// the same object; 2 draws what that cut returns.
			int v = controls.getViewPlane();
			if (v == 0)
				render(g2, b.obj, r);
			else if (v == 1)
			{
				if (b.obj.cut(vPlane, -1, false) == b.obj)
				render(g2, b.obj, r);
			}
			else if (v == 2)
				render(g2, b.obj.cut(vPlane, -1, false), r);
		}
		else
		{
			render(g2, b.getOtherSide(testPoint), r, testPoint);
			render(g2, b.getSide(testPoint), r, testPoint);
		}
	}
	
	public void render(Graphics2D g2, WE_Object o, Random r)
	{
		// Skips empty leaves and those whose posCuts count lies outside the Controls range [min,
		// max].
		if (o == null || o.isEmpty()) return;
		int cuts = o.posCuts();
		if (cuts < controls.getMinCuts()) return;
		if (cuts > controls.getMaxCuts()) return;
		int parity = controls.getParity();
		// Only objects with cuts % 2 equal to parity remain: parity 1 with 3 cuts gives (3+1)%2 =
		// 0 ≠ 1, so it is drawn.
		if ((cuts+1)%2 == parity) return;
		Vector3D c = o.getColor();
		for (WE_Face f : o.faces)
		{
			g2.setColor(c.toColor());
			render(g2, f, null);
		}
	}
	
	public void drawPoly(Graphics2D g2, Polygon poly, boolean fill)
	{
		if (fill)
			g2.fill(poly);
		else
			g2.draw(poly);
	}
	
	public void render(Graphics2D g2, WE_Face f, Random r)
	{
		Polygon poly = new Polygon();
		// Back-face cull: faces whose normal points along look are dropped, so below only a normal
		// exactly perpendicular to look gets an outline instead of a fill.
		if (f.normal().dot(cam.look) > 0) return;
		// Walks the edge ring through next until it returns to f.edge; the npoints test lets the
		// first pass start at f.edge.
		for (WE_Edge e = f.edge;
			(poly.npoints == 0) || (e != f.edge);
			e = e.next)
		{
			Vector3D v = e.vert.point;
			v = project(v);
			// Truncation drops only detail finer than 1e-6 world units.
			poly.addPoint((int)(v.x()), (int)(v.y()));
		}
		if (f.normal().dot(cam.look) < 0)
		{
			drawPoly(g2, poly, true);
			
		}
		else
		{
			drawPoly(g2, poly, false);
		}
		
		
		Stroke st = g2.getStroke();
		
		// Width is in s-scaled units, so 10000 is 0.01 world units and the outline grows with the
		// window.
		g2.setStroke(new BasicStroke(10000.0f));
		// The outline is two steps darker than the fill colour set by the caller.
		g2.setColor(g2.getColor().darker().darker());
		drawPoly(g2, poly, false);
		
		
		g2.setStroke(st);
	}
	
	/**
	 * Draws a line from facePoint to faceNextPoint and then a dot at the second point.
	 */
	public void render(Graphics2D g2, WE_Edge e, Random r)
	{
		Vector3D v0 = e.vert.point;
		Vector3D v1 = e.next.vert.point;
		g2.setColor(Color.black);
		
		v0 = e.facePoint();
		v1 = e.faceNextPoint();
		
		this.render(g2, v0, v1, r);
		this.render(g2, v1, r);
	}
	
	public void render(Graphics2D g2, Vector3D v0, Vector3D v1, Random r)
	{
		randomColor(g2, r);
		v0 = project(v0);
		v1 = project(v1);
		g2.drawLine((int)(v0.x()), (int)(v0.y()), (int)(v1.x()), (int)(v1.y()));
	}
	
	public void render(Graphics2D g2, WE_Vertex v, Random r)
	{ render(g2, v.point, r); }
	
	public void render(Graphics2D g2, Vector3D v, Random r)
	{
		randomColor(g2, r);
		v = project(v);
		// The box starts PIXEL_WIDTH up and left of the projected point and spans twice that, so
		// the dot is centred on it.
		g2.fillOval((int)(v.x()) - PIXEL_WIDTH, (int)(v.y()) - PIXEL_WIDTH,
				PIXEL_WIDTH*2, PIXEL_WIDTH*2);
	}
	
	public Vector3D randomColor(Graphics2D g2, Random r)
	{
		// With no Random the current colour is kept and ZERO is returned.
		if (r == null) return Vector3D.ZERO;
		Vector3D c = Vector3D.random(r).scaleToColor();
		g2.setColor(c.toColor());
		return c;
	}
	
	/**
	 * Sums the directions of every Axis on bspObj; the one Dodecahedron_A added in the constructor
	 * gives 12.
	 */
	int numAxes()
	{
		int sum = 0;
		for (Axis a : bspObj.axes)
			sum += a.numAxes();
		return sum;
	}
	
	/**
	 * Orthographic: x is taken along right and y along negated up, because screen y grows
	 * downward, both times s; the component along look is dropped.
	 */
	Vector3D project(Vector3D v)
	{
		double x = cam.right.dot(v);
		double y = -cam.up.dot(v);
		return new Vector3D( x*s, y*s, 0 );
	}
	
	public gui()
	{
		initComponents();
		// pack() in initComponents has made the frame displayable, which createBufferStrategy
		// needs.
		this.createBufferStrategy(2);
		
		cam.fixCamera();

		bspObj = new BSP(new Sphere(Vector3D.ZERO, 1));

		bspObj = new BSP(new Cube_O(Vector3D.ZERO, 1));
		bspObj = new BSP(new Dodecahedron_O(Vector3D.ZERO, 1));
		// Twelve planes at depth 0.1 along the dodecahedral directions, added before recut runs.
		bspObj.axes.add(new Dodecahedron_A(0.1));
		for (int i = 0; i<1; i++)
		{
			bspObj.recut();
			System.out.println(i);
		}
		
		this.setLocationByPlatform(true);
		this.setVisible(true);

		// render reads its filters from controls. It is placed against the main window's right
		// edge.
		controls = new Controls(this);
		controls.setLocation(getX() + getWidth(), getY());
		controls.setVisible(true);
	}
	private Controls controls;
	double scale = 1;
	public BSP bspObj;
	
	private void initComponents()
	{
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		setBackground(new Color(0, 0, 0));
		addMouseWheelListener(new MouseWheelListener()
		{
			public void mouseWheelMoved(MouseWheelEvent evt)
			{
				formMouseWheelMoved(evt);
			}
		});
		addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent evt)
			{
				formMousePressed(evt);
			}
		});
		addMouseMotionListener(new MouseMotionAdapter()
		{
			public void mouseDragged(MouseEvent evt)
			{
				formMouseDragged(evt);
			}
		});

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(
			Alignment.LEADING).addGap(0, 825, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createParallelGroup(
			Alignment.LEADING).addGap(0, 715, Short.MAX_VALUE));

		pack();
	}
	
	private void formMouseDragged(MouseEvent evt)
	{
		Vector3D currentMouse = new Vector3D(evt.getPoint());
		// Pixels become world units by dividing by scale*s and are then doubled: with scale*s =
		// 160, a 16-pixel drag gives 0.2.
		Vector3D diff = currentMouse.subtract(lastMouse).scale(1/(scale*s));
		diff = diff.scale(2);
		Camera toMove = cam;
		// The right button turns the viewing plane instead, with the sign reversed, but still
		// about the main camera's up and right.
		if (mouseButton == MouseEvent.BUTTON3)
		{
			toMove = viewingPlane;
			diff = diff.scale(-1);
		}
		toMove.rotate(cam, diff);
		// Each drag event then measures only the movement since the previous one.
		lastMouse = currentMouse;
		this.repaint();
	}
	
	private void formMousePressed(MouseEvent evt)
	{
		// Drag events measure from this point, and mouseButton selects which camera they turn.
		lastMouse = new Vector3D(evt.getPoint());
		mouseButton = evt.getButton();
	}
	
	private void formMouseWheelMoved(MouseWheelEvent evt)
	{
		// One wheel notch moves vPlane 0.1 along its normal; Controls is refreshed before the
		// repaint.
		depth += evt.getWheelRotation() / 10.0;
		controls.reloadData();
		this.repaint();
	}
	
	public static void main(String args[])
	{
		// Builds the window on the event dispatch thread.
		EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				new gui().setVisible(true);
			}
		});
	}
}
