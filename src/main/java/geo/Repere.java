package geo;

import java.awt.Graphics;

/** Repère de la zone de dessin : origine au pixel (x0, y0), ux et uy pixels par unité, y vers le haut. */
public class Repere {
	public int x0, y0, XMAX, YMAX, ux, uy;

	public Repere(int x0, int y0, int XMAX, int YMAX, int ux, int uy) { MAJ(x0, y0, XMAX, YMAX, ux, uy); }

	public void MAJ(int x0, int y0, int XMAX, int YMAX, int ux, int uy) {
		this.x0 = x0;
		this.y0 = y0;
		this.XMAX = XMAX;
		this.YMAX = YMAX;
		this.ux = ux;
		this.uy = uy;
	}

	// Coordonnées -> pixels, et pixels -> coordonnées.
	int xEcran(double x) { return (int) Math.round(x0 + x * ux); }
	int yEcran(double y) { return (int) Math.round(y0 - y * uy); }
	double xRepere(int px) { return (double) (px - x0) / ux; }
	double yRepere(int py) { return (double) (y0 - py) / uy; }

	/** Trace le bord de la zone de dessin. */
	public void cadre(Graphics g) { g.drawRect(0, 0, XMAX - 1, YMAX - 1); }
}
