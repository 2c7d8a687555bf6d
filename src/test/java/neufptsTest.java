import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import geo.Pt;

/** Runs the real window (under Xvfb) and checks what it computes and draws. */
public class neufptsTest {
	static final double EPS = 1e-9;
	neufpts f;

	@Before
	public void demarre() throws Exception {
		neufpts.Rep = null; // the first paint builds the triangle anew, as at launch
		SwingUtilities.invokeAndWait(() -> f = new neufpts());
		attend(() -> neufpts.Rep != null);
	}

	@After
	public void ferme() throws Exception { SwingUtilities.invokeAndWait(() -> f.dispose()); }

	@Test
	public void demarrage() {
		assertEquals("Le cercle des neuf points", f.getTitle());
		assertEquals(600, f.getWidth());
		assertEquals(600, f.getHeight());
		sommets(0, 6, -6, 0, 7, -5);
		verifieFigure();
		assertEquals(Color.RED.getRGB(), ((BufferedImage) neufpts.img).getRGB(300, 180)); // A, y pointing up
	}

	@Test
	public void glisserUnSommet() throws Exception {
		// A goes to (-10, 5): the angle at B turns obtuse, so the foot P lies outside [BC].
		souris(MouseEvent.MOUSE_PRESSED, 300, 180);
		souris(MouseEvent.MOUSE_DRAGGED, 100, 200);
		souris(MouseEvent.MOUSE_RELEASED, 100, 200);
		sommets(-10, 5, -6, 0, 7, -5);
		attend(() -> neufpts.W.x == -8);
		verifieFigure();
		souris(MouseEvent.MOUSE_PRESSED, 500, 500);
		souris(MouseEvent.MOUSE_DRAGGED, 300, 300);
		souris(MouseEvent.MOUSE_RELEASED, 300, 300);
		sommets(-10, 5, -6, 0, 7, -5);
	}

	@Test
	public void survol() throws Exception {
		souris(MouseEvent.MOUSE_MOVED, 442, 398); // near C
		assertEquals(Cursor.HAND_CURSOR, f.getCursor().getType());
		souris(MouseEvent.MOUSE_MOVED, 500, 500);
		assertEquals(Cursor.DEFAULT_CURSOR, f.getCursor().getType());
	}

	@Test
	public void redimensionner() throws Exception {
		SwingUtilities.invokeAndWait(() -> f.setSize(800, 700));
		attend(() -> neufpts.Rep.XMAX == 800 && neufpts.Rep.YMAX == 700);
		sommets(0, 6, -6, 0, 7, -5);
		BufferedImage img = (BufferedImage) neufpts.img;
		assertEquals(Color.RED.getRGB(), img.getRGB(400, 230)); // A, origin at the new centre
		assertEquals(Color.WHITE.getRGB(), img.getRGB(780, 680)); // cleared out to the new corner
	}

	static void verifieFigure() {
		Pt A = neufpts.A, B = neufpts.B, C = neufpts.C, O = neufpts.O, P = neufpts.P;
		assertEquals(dist(O, A), dist(O, B), EPS);
		assertEquals(dist(O, A), dist(O, C), EPS);
		assertEquals(0, distDroite(P, B, C), EPS);
		assertEquals(0, (P.x - A.x) * (C.x - B.x) + (P.y - A.y) * (C.y - B.y), EPS);
		assertEquals((A.x + B.x + C.x) / 3, neufpts.G.x, EPS);
		assertEquals((A.y + B.y + C.y) / 3, neufpts.G.y, EPS);
		for (Pt p : new Pt[] {neufpts.U, neufpts.V, neufpts.W, P, neufpts.Q, neufpts.R, neufpts.L, neufpts.M, neufpts.N})
			assertEquals(neufpts.C9pts.rayon, dist(p, neufpts.C9pts.centre), EPS);
		double[] r = new double[4];
		Pt[] centres = {neufpts.J, neufpts.Ja, neufpts.Jb, neufpts.Jc};
		for (int i = 0; i < 4; i++) {
			r[i] = distDroite(centres[i], A, B);
			assertEquals(r[i], distDroite(centres[i], B, C), EPS);
			assertEquals(r[i], distDroite(centres[i], C, A), EPS);
		}
		// The incircle and the three excircles, each once: 1/r = 1/ra + 1/rb + 1/rc.
		assertEquals(1 / r[0], 1 / r[1] + 1 / r[2] + 1 / r[3], EPS);
		assertEquals(r[0], neufpts.Ci.rayon, EPS);
	}

	static void sommets(double... xy) {
		Pt[] s = {neufpts.A, neufpts.B, neufpts.C};
		for (int i = 0; i < 3; i++) {
			assertEquals(xy[2 * i], s[i].x, EPS);
			assertEquals(xy[2 * i + 1], s[i].y, EPS);
		}
	}

	static double dist(Pt p, Pt q) { return Math.hypot(p.x - q.x, p.y - q.y); }

	/** Distance from m to the line pq. */
	static double distDroite(Pt m, Pt p, Pt q) {
		return Math.abs((q.x - p.x) * (m.y - p.y) - (q.y - p.y) * (m.x - p.x)) / dist(p, q);
	}

	void souris(int id, int x, int y) throws Exception {
		SwingUtilities.invokeAndWait(() -> f.dispatchEvent(new MouseEvent(f, id, System.currentTimeMillis(),
				id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0, x, y, 1, false)));
	}

	/** Waits until the window has painted what the condition reads; checked on the event thread. */
	static void attend(BooleanSupplier condition) throws Exception {
		boolean[] ok = {false};
		for (int i = 0; i < 250 && !ok[0]; i++) {
			SwingUtilities.invokeAndWait(() -> ok[0] = condition.getAsBoolean());
			if (!ok[0])
				Thread.sleep(20);
		}
		assertTrue("the window was not painted", ok[0]);
	}
}
