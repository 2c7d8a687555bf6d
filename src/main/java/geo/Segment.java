/*
 * Sets a segment's two endpoints and draws it as a line with its name at the midpoint.
 */
package geo;

import java.awt.Graphics;

/** Segment [ab], porté par la droite (ab). */
public class Segment extends Droite {

	public void MAJ(Pt a, Pt b) {
		this.a = a;
		this.b = b;
	}

	public void trace(String nom, Repere r, Graphics g) {
		g.drawLine(r.xEcran(a.x), r.yEcran(a.y), r.xEcran(b.x), r.yEcran(b.y));
		g.drawString(nom, r.xEcran((a.x + b.x) / 2), r.yEcran((a.y + b.y) / 2));
	}
}
