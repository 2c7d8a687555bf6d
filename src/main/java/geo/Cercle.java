/*
 * Stores a circle as centre and radius, set by MAJ, and draws it through a Repere.
 */
package geo;

import java.awt.Graphics;

public class Cercle {
	public Pt centre;
	public double rayon;

	/** Cercle de centre c passant par p. */
	public void MAJ(Pt c, Pt p) {
		centre = c;
		rayon = Math.hypot(p.x - c.x, p.y - c.y);
	}

	public void trace(String nom, Repere r, Graphics g) {
		// The top edge uses centre.y + rayon because screen y points down.
		int gauche = r.xEcran(centre.x - rayon), haut = r.yEcran(centre.y + rayon);
		g.drawOval(gauche, haut, r.xEcran(centre.x + rayon) - gauche, r.yEcran(centre.y - rayon) - haut);
		g.drawString(nom, r.xEcran(centre.x), haut);
	}
}
