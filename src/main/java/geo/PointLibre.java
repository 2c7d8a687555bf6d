package geo;

/** Point que l'on peut déplacer à la souris. */
public class PointLibre extends Pt {
	public boolean deplace;

	public PointLibre(double x, double y) { super(x, y); }

	/** Vrai quand le pixel (x, y) est à au plus 5 pixels du point. */
	public boolean zone(int x, int y, Repere r) {
		return Math.abs(x - r.xEcran(this.x)) <= 5 && Math.abs(y - r.yEcran(this.y)) <= 5;
	}

	/** Amène le point sur le pixel (x, y) quand il est en cours de déplacement. */
	public void bouge(int x, int y, Repere r) {
		if (deplace) {
			this.x = r.xRepere(x);
			this.y = r.yRepere(y);
		}
	}
}
