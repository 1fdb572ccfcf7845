/*
 * Exercises the running viewer end to end: sliders, radio buttons, mouse drags and wheel notches
 * are fired on the event thread, and the tests then read back camera vectors, depths, slider
 * values, the window title and the colours actually painted. Private widgets and fields are
 * reached by reflection through get, so the tests depend on those exact field names. drawn renders
 * into an offscreen image, fills collects piece colours from the BSP leaves, and onlyDrawn joins
 * the two to check that the pieces a control selects are the ones that reach the screen.
 */
package DorneTor;

import static org.junit.Assert.*;

import Axis.Dodecahedron_A;

import WE.Objects.Dodecahedron_O;
import WE.Objects.SolidsTest;
import WE.Objects.Tetrahedron_O;
import WE.Objects.WE_Object;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JSlider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Each test starts the program through gui.main and drives its real widgets on the event thread.
 */
public class GuiTest
{
	gui g;
	Controls c;

	@Before
	public void start() throws Exception
	{
		// The empty onEdt call returns only after the events already queued on the event thread
		// have run, so the windows exist before the frame search.
		gui.main(null);
		onEdt(() -> {});
		// Disposed frames from earlier tests can still be listed by Frame.getFrames, so only a
		// displayable gui is taken.
		for (Frame f : Frame.getFrames())
			if (f.isDisplayable() && f instanceof gui) g = (gui)f;
		c = get(g, "controls");
	}

	@After
	public void stop() throws Exception
	{
		// Both windows are disposed so the next test's frame search finds only its own.
		onEdt(() -> { c.dispose(); g.dispose(); });
	}

	interface Step
	{ void run() throws Exception; }

	static void onEdt(Step s) throws Exception
	{
		Exception[] e = new Exception[1];
		// A Runnable cannot throw checked exceptions, so one is caught on the event thread, kept
		// in a one-element array and rethrown here on the test thread.
		EventQueue.invokeAndWait(() -> { try { s.run(); } catch (Exception x) { e[0] = x; } });
		if (e[0] != null) throw e[0];
	}

	@SuppressWarnings("unchecked")
	static <T> T get(Object o, String name) throws Exception
	{
		// getDeclaredField searches only o's own class, not its superclasses; the cast is
		// unchecked, so a wrong T fails at the caller's assignment.
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (T)f.get(o);
	}

	JSlider slider(String name) throws Exception
	{ return get(c, name); }

	void slide(String name, int value) throws Exception
	{
		JSlider s = slider(name);
		onEdt(() -> s.setValue(value));
	}

	void click(String name) throws Exception
	{
		AbstractButton b = get(c, name);
		onEdt(() -> b.doClick());
	}

	void mouse(int id, int button, int x, int y) throws Exception
	{
		// The modifier mask marks the button as held, which drag events need; only the press event
		// names the button itself, and the others carry NOBUTTON.
		int mask = button == MouseEvent.BUTTON3 ? InputEvent.BUTTON3_DOWN_MASK : InputEvent.BUTTON1_DOWN_MASK;
		onEdt(() -> g.dispatchEvent(new MouseEvent(g, id, System.currentTimeMillis(), mask, x, y, 1, false,
				id == MouseEvent.MOUSE_PRESSED ? button : MouseEvent.NOBUTTON)));
	}

	/** presses at (400, 300) and drags to (400 + dx, 300 + dy); returns the turn in radians, twice the drag in world units */
	Vector3D drag(int button, int dx, int dy) throws Exception
	{
		mouse(MouseEvent.MOUSE_PRESSED, button, 400, 300);
		mouse(MouseEvent.MOUSE_DRAGGED, button, 400 + dx, 300 + dy);
		return new Vector3D(dx, dy, 0).scale(2 / (g.scale * gui.s));
	}

	void wheel(int notches) throws Exception
	{
		// One unit-scroll event carrying all the notches as its wheel rotation; negative counts
		// scroll up.
		onEdt(() -> g.dispatchEvent(new MouseWheelEvent(g, MouseEvent.MOUSE_WHEEL, System.currentTimeMillis(),
				0, 400, 300, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, notches)));
	}

	/** the colours that the program's paint and render put into an image, outlines included */
	Set<Integer> drawn() throws Exception
	{
		// TYPE_INT_RGB pixels read back with full alpha, so getRGB values compare directly with
		// Color.getRGB of opaque fills.
		BufferedImage img = new BufferedImage(g.getWidth(), g.getHeight(), BufferedImage.TYPE_INT_RGB);
		onEdt(() ->
		{
			// The window's own paint runs first; depthSliderRecutsAxisSetZero calls drawn to get
			// that paint before it reads the title.
			g.paint(g.getGraphics());
			Graphics2D g2 = img.createGraphics();
			g2.translate(g.getWidth() / 2, g.getHeight() / 2);
			g2.scale(g.scale, g.scale);
			// A fixed seed makes render's random choices repeat between calls, so two drawn sets
			// differ only when the view itself changed.
			g.render(g2, g.bspObj, new Random(0), null);
		});
		Set<Integer> out = new HashSet<>();
		for (int x = 0; x < img.getWidth(); x++)
			for (int y = 0; y < img.getHeight(); y++)
				out.add(img.getRGB(x, y));
		return out;
	}

	/** the fill colours of the pieces that pass the test */
	Set<Integer> fills(Predicate<WE_Object> test)
	{
		Set<Integer> out = new HashSet<>();
		for (WE_Object o : SolidsTest.pieces(g.bspObj))
			if (test.test(o)) out.add(o.getColor().toColor().getRGB());
		return out;
	}

	/** drawn fill colours, all among the allowed pieces' and at least one of them */
	Set<Integer> onlyDrawn(Predicate<WE_Object> allowed) throws Exception
	{
		Set<Integer> d = drawn();
		// Keeping only colours that are some piece's fill drops background and outline pixels.
		d.retainAll(fills(o -> true));
		Set<Integer> ok = fills(allowed);
		// Requiring at least one drawn fill stops a filter that hid every piece from passing.
		assertFalse(d.isEmpty());
		assertTrue(ok.containsAll(d));
		return d;
	}

	@Test
	public void startShowsCutDodecahedronAndControlsBesideIt() throws Exception
	{
		// the Controls' colour read off the screen beside the view: without a window manager, AWT
		// may keep a stale getX()
		Robot screen = new Robot();
		Color background = c.getContentPane().getBackground();
		long end = System.currentTimeMillis() + 5000;
		// Polls for up to five seconds, stopping as soon as the title is set and the controls'
		// background shows just right of the view.
		while ((!g.getTitle().startsWith("Axes:") || !background.equals(beside(screen)))
				&& System.currentTimeMillis() < end) Thread.sleep(50);
		assertTrue(g.getTitle(), g.getTitle().matches("Axes:12   Pieces:\\d+   Faces:\\d+"));
		assertTrue(g.bspObj.obj instanceof Dodecahedron_O);
		assertTrue(g.bspObj.axes.get(0) instanceof Dodecahedron_A);
		// The starting depth of the single dodecahedral axis set is 0.1.
		assertEquals(0.1, g.bspObj.axes.get(0).depth, 1e-12);
		assertTrue(g.bspObj.size() > 1);
		assertTrue(c.isShowing());
		assertEquals(background, beside(screen));
	}

	Color beside(Robot screen)
	{ return screen.getPixelColor(g.getX() + g.getWidth() + 5, g.getY() + 5); }

	static void assertAxes(Camera cam)
	{
		assertEquals(0, cam.up.dot(cam.right), 1e-9);
		assertEquals(0, cam.up.dot(cam.look), 1e-9);
		assertEquals(0, cam.right.dot(cam.look), 1e-9);
	}

	@Test
	public void leftDragTurnsTheCameraAboutItsOwnAxes() throws Exception
	{
		Vector3D cam = g.cam.camera, plane = g.viewingPlane.camera, up = g.cam.up, right = g.cam.right;
		Set<Integer> before = drawn();
		Vector3D a = drag(MouseEvent.BUTTON1, 30, 20);
		// Expected camera: turned by a.x about the old up, then by a.y about the old right; a left
		// drag must leave the viewing plane unmoved.
		CameraTest.assertNear(cam.rotate(up, a.x()).rotate(right, a.y()), g.cam.camera);
		CameraTest.assertNear(plane, g.viewingPlane.camera);
		assertAxes(g.cam);
		assertNotEquals(before, drawn());
	}

	@Test
	public void rightDragTurnsTheViewingPlaneTheOtherWay() throws Exception
	{
		click("radioViewPlaneSelect");
		Vector3D cam = g.cam.camera, plane = g.viewingPlane.camera, up = g.cam.up, right = g.cam.right;
		Set<Integer> before = drawn();
		Vector3D a = drag(MouseEvent.BUTTON3, 40, -25);
		// With the plane selected, a right drag turns viewingPlane by the negated angles, and cam
		// stays where it was.
		CameraTest.assertNear(plane.rotate(up, -a.x()).rotate(right, -a.y()), g.viewingPlane.camera);
		CameraTest.assertNear(cam, g.cam.camera);
		assertNotEquals(before, drawn());
	}

	@Test
	public void wheelMovesViewDepthATenthANotchOnBothSidesOfZero() throws Exception
	{
		JSlider view = slider("sldView");
		assertEquals(500, view.getValue());
		// The view slider maps value v to depth v / 1000 + 0.00001, so 500 is 0.50001; seven
		// notches of 0.1 down give -0.19999, and the slider follows to -200.
		wheel(-7);
		assertEquals(-0.19999, g.depth, 1e-9);
		assertEquals(-200, view.getValue());
		for (int i = 0; i < 7; i++) wheel(1);
		assertEquals(0.50001, g.depth, 1e-9);
		assertEquals(500, view.getValue());
	}

	@Test
	public void minAndMaxSlidersFilterByPositiveCutsAndMinNeverPassesMax() throws Exception
	{
		// the viewing plane through the centre bares the inner pieces
		slide("sldView", 0);
		// With min 1 and max 2, only pieces with one or two positive cuts may show.
		slide("sldMin", 1);
		slide("sldMax", 2);
		onlyDrawn(o -> o.posCuts() >= 1 && o.posCuts() <= 2);
		// Moving max below min is held at min: after min 2 and max 1, both read 2.
		slide("sldMin", 2);
		slide("sldMax", 1);
		assertEquals(2, c.getMinCuts());
		assertEquals(2, c.getMaxCuts());
		// Min 4 is beyond the current max; however that resolves, min must not end above max.
		slide("sldMin", 4);
		assertTrue(c.getMinCuts() <= c.getMaxCuts());
	}

	@Test
	public void depthSliderRecutsAxisSetZero() throws Exception
	{
		int pieces = g.bspObj.size();
		// Slider value 450 gives depth 0.45, and recutting with it changes the piece count.
		slide("sldDepth", 450);
		assertEquals(0.45, g.bspObj.axes.get(0).depth, 1e-12);
		assertNotEquals(pieces, g.bspObj.size());
		drawn();
		assertTrue(g.getTitle().contains("Pieces:" + g.bspObj.size() + " "));
	}

	@Test
	public void viewSliderSetsViewDepth() throws Exception
	{
		slide("sldView", -1234);
		// By the same mapping, -1234 gives -1.234 + 0.00001 = -1.23399.
		assertEquals(-1.23399, g.depth, 1e-12);
	}

	@Test
	public void parityButtonsPickEvenOrOddOrAll() throws Exception
	{
		click("radioViewPlaneOff");
		click("radioParityEven");
		onlyDrawn(WE_Object::even);
		click("radioParityOdd");
		onlyDrawn(o -> !o.even());
		click("radioParityAll");
		// Under All, the drawn fills must include at least one even and one odd piece; removeAll
		// returns true only when it removed something.
		Set<Integer> all = onlyDrawn(o -> true);
		assertTrue(all.removeAll(fills(WE_Object::even)));
		assertTrue(all.removeAll(fills(o -> !o.even())));
	}

	@Test
	public void viewingPlaneOffSelectAndCut() throws Exception
	{
		click("radioViewPlaneOff");
		Set<Integer> off = onlyDrawn(o -> true);
		// The test treats a null result of cut(vPlane, -1, false) as a piece outside the kept
		// side, and any result other than o as a piece the plane splits.
		Set<Integer> outside = fills(o -> o.cut(g.vPlane, -1, false) == null);
		Set<Integer> split = fills(o -> o.cut(g.vPlane, -1, false) != o);
		// With the plane off, at least one piece from the outside set still shows.
		assertTrue(off.removeAll(outside));
		click("radioViewPlaneSelect");
		onlyDrawn(o -> o.cut(g.vPlane, -1, false) == o);
		click("radioViewPlaneCut");
		Set<Integer> cut = onlyDrawn(o -> o.cut(g.vPlane, -1, false) != null);
		// In cut mode, at least one drawn fill belongs to a piece the plane splits.
		assertTrue(cut.removeAll(split));
	}

	@Test
	public void shapeButtonsReplaceAndRecutTheSolid() throws Exception
	{
		String[] names = { "Tetrahedron", "Cube", "Octahedron", "RhombicDodecahedron", "Dodecahedron",
				"Icosahedron", "RhombicTriacontahedra" };
		for (String n : names)
		{
			click("radioObject" + n);
			// The button names use the plural Triacontahedra while the class ends in
			// Triacontahedron_O, hence the replace.
			assertEquals(n.replace("hedra", "hedron") + "_O", g.bspObj.obj.getClass().getSimpleName());
			assertTrue(n, g.bspObj.size() > 1);
		}
		click("radioObjectTetrahedron");
		assertTrue(g.bspObj.obj instanceof Tetrahedron_O);
		// After switching back, the tetrahedron keeps exactly four faces and four vertices.
		assertEquals(4, g.bspObj.obj.faces.size());
		assertEquals(4, g.bspObj.obj.vertices.size());
	}

	@Test
	public void axesButtonsReplaceAxisSetZeroAndReloadMax() throws Exception
	{
		slide("sldDepth", 300);
		String[] names = { "Tetrahedron", "Cube", "Octahedron", "RhombicDodecahedron", "Dodecahedron",
				"Icosahedron", "RhombicTriacontahedra" };
		// Expected sldMax maximum for each axis set, in names order; checking getMaxCuts as well
		// shows the max value is reset to that new maximum.
		int[] limits = { 3, 3, 4, 6, 6, 10, 15 };
		for (int i = 0; i < names.length; i++)
		{
			click("radioAxes" + names[i]);
			String n = g.bspObj.axes.get(0).getClass().getSimpleName();
			assertEquals(names[i].replace("hedra", "hedron") + "_A", n);
			assertEquals(1, g.bspObj.axes.size());
			// Depth 0.3, set before the loop, carries over to each new axis set.
			assertEquals(0.3, g.bspObj.axes.get(0).depth, 1e-12);
			assertEquals(n, limits[i], slider("sldMax").getMaximum());
			assertEquals(n, limits[i], c.getMaxCuts());
			assertTrue(n, g.bspObj.size() > 1);
		}
	}

	@Test
	public void controlsPreviewOpensOnItsOwn() throws Exception
	{
		// Controls.main opens a separate Controls window, which must differ from c and whose g
		// field stays null.
		Controls.main(null);
		onEdt(() -> {});
		Controls preview = null;
		for (Frame f : Frame.getFrames())
			if (f.isShowing() && f instanceof Controls && f != c) preview = (Controls)f;
		assertNotNull(preview);
		assertNull(get(preview, "g"));
		preview.dispose();
	}
}
