package geo;

/** Droite passant par les points a et b. */
public class Droite {
	public Pt a, b;

	public Droite() {}

	Droite(Pt a, Pt b) {
		this.a = a;
		this.b = b;
	}

	public static Droite mediatrice(Pt p, Pt q) { return perpendiculaire(new Droite(p, q), Pt.milieu(p, q)); }

	/** Droite passant par p et perpendiculaire à d. */
	public static Droite perpendiculaire(Droite d, Pt p) {
		return new Droite(p, new Pt(p.x - (d.b.y - d.a.y), p.y + (d.b.x - d.a.x)));
	}

	public Droite perpendiculaire(Pt p) { return perpendiculaire(this, p); }

	/** Bissectrice intérieure de l'angle en a du triangle bac. */
	public static Droite bissectrice(Pt b, Pt a, Pt c) {
		double db = Math.hypot(b.x - a.x, b.y - a.y), dc = Math.hypot(c.x - a.x, c.y - a.y);
		return new Droite(a, new Pt(a.x + (b.x - a.x) / db + (c.x - a.x) / dc, a.y + (b.y - a.y) / db + (c.y - a.y) / dc));
	}
}
