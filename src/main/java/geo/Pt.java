package geo;

import java.awt.Graphics;

public class Pt {
	public double x, y;

	public Pt() {}

	Pt(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public static Pt milieu(Pt a, Pt b) { return new Pt((a.x + b.x) / 2, (a.y + b.y) / 2); }

	/** Point commun aux droites d1 et d2 (deux parallèles n'en ont pas). */
	public static Pt intersection(Droite d1, Droite d2) {
		double ux = d1.b.x - d1.a.x, uy = d1.b.y - d1.a.y;
		double vx = d2.b.x - d2.a.x, vy = d2.b.y - d2.a.y;
		double t = ((d2.a.x - d1.a.x) * vy - (d2.a.y - d1.a.y) * vx) / (ux * vy - uy * vx);
		return new Pt(d1.a.x + t * ux, d1.a.y + t * uy);
	}

	/** Projeté orthogonal sur la droite qui porte s, même hors du segment. */
	public Pt projection(Segment s) {
		double ux = s.b.x - s.a.x, uy = s.b.y - s.a.y;
		double t = ((x - s.a.x) * ux + (y - s.a.y) * uy) / (ux * ux + uy * uy);
		return new Pt(s.a.x + t * ux, s.a.y + t * uy);
	}

	/** Image par l'homothétie de centre c et de rapport k. */
	public Pt homothetie(Pt c, double k) { return new Pt(c.x + k * (x - c.x), c.y + k * (y - c.y)); }

	public void trace(String nom, Repere r, Graphics g) {
		int px = r.xEcran(x), py = r.yEcran(y);
		g.fillRect(px - 2, py - 2, 5, 5);
		g.drawString(nom, px + 4, py - 4);
	}
}
