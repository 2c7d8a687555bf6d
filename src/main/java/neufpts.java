/*
 * Shows a Swing window with a triangle built from three draggable points and many figures derived
 * from them, all drawn into an off-screen image that is then copied to the window. Each paint
 * rebuilds every derived point, line, segment and circle from A, B and C, then draws them in
 * coloured layers. The mouse handlers grab a point on press, feed positions while dragging and
 * request a repaint, release the grab on button up, and switch the cursor when hovering a point.
 * All shared state sits in static fields that are created on the first paint, so paint must run
 * before any mouse handler reads A, B, C or Rep.
 */
import geo.Cercle;
import geo.Droite;
import geo.PointLibre;
import geo.Pt;
import geo.Repere;
import geo.Segment;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JFrame;

public class neufpts extends JFrame implements MouseListener, MouseMotionListener {

	static final long serialVersionUID = 220922L;
	/**
	 * Back buffer and its graphics context; every drawing goes here, not straight to the window.
	 */
	static Image img;
	static Graphics g;
	static Repere Rep;
	/**
	 * Window size the buffer was built for; both start at 0, which forces a rebuild on the first
	 * paint.
	 */
	int gw, gh;

	static PointLibre A, B, C;
	static Segment AB, BC, CA, UO, VO, WO, AP, BQ, CR, AH, BH, CH, OH, AJ, BJ, CJ, Jab, Jbc, Jca;
	static Pt U, V, W, O, P, Q, R, H, L, M, N, G, I, J, K, Ja, Jb, Jc, Ka, Kb, Kc;
	static Droite dUO, dVO, dAP, dBQ, dbA, dbB, dbeA, dbeB, dbeC;
	static Cercle C9pts, Ci, Cea, Ceb, Cec;

	public neufpts(){
		super("Le cercle des neuf points");
		this.addMouseMotionListener(this);
		this.addMouseListener(this);
		this.setBackground(Color.WHITE);
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setSize(600,600);
		this.setVisible(true);
	}


	/**
	 * Goes straight to paint, so each repaint redraws the whole scene from the buffer.
	 */
	public void update(Graphics g) { paint(g); }

	public void paint(Graphics g0) {
		if(img == null || (gw != getSize().width || gh != getSize().height)) {// Recréer l'image tampon si la taille de la fenetre a changé
			gw = getSize().width;
			gh = getSize().height;
			img = createImage(gw, gh);
			g = img.getGraphics();
			g.setFont(new Font("Arial", Font.PLAIN, 14));
			// The construction objects are created only once; on later resizes only the frame is
			// updated with the new size, and the free points keep their positions.
			if (Rep == null){
				Rep = new Repere(gw/2,gh/2,gw,gh,20,20);
				A = new PointLibre(0,  6);
				B = new PointLibre(-6, 0);
				C = new PointLibre(7, -5);
				AB = new Segment();
				BC = new Segment();
				CA = new Segment();
				// Objects made here are reused and updated in place with MAJ on every paint, while
				// U, V, W, H and the other Pt fields are replaced by fresh results each time.
				O = new Pt(); //Centre du cercle circonscrit
				UO = new Segment();
				VO = new Segment();
				WO = new Segment();
				AP = new Segment();
				BQ = new Segment();
				CR = new Segment();
				AH = new Segment();
				BH = new Segment();
				CH = new Segment();
				OH = new Segment();
				C9pts = new Cercle();

				dbA = new Droite();
				dbB = new Droite();
				AJ = new Segment();
				BJ = new Segment();
				CJ = new Segment();
				Ci = new Cercle();
				dbeA = new Droite();
				dbeB = new Droite();
				dbeC = new Droite();
				Jab = new Segment();
				Jbc = new Segment();
				Jca = new Segment();
				Cea = new Cercle();
				Ceb = new Cercle();
				Cec = new Cercle();

			}else {
				Rep.MAJ(gw/2,gh/2,gw,gh,20,20);
			}
		}
		g.setColor(getBackground());
		// Clears the buffer up to the frame's XMAX and YMAX before drawing.
		g.fillRect(0, 0, Rep.XMAX, Rep.YMAX);
		AB.MAJ(A, B);
		BC.MAJ(B, C);
		CA.MAJ(C, A);
		U = Pt.milieu(B, C);
		V = Pt.milieu(C, A);
		W = Pt.milieu(A, B);
		dUO = Droite.mediatrice(B, C);
		dVO = Droite.mediatrice(C, A);
		// O depends on dUO and dVO, so it must be computed before UO, VO and WO are updated.
		O = Pt.intersection(dUO, dVO);
		UO.MAJ(U, O);
		VO.MAJ(V, O);
		WO.MAJ(W, O);
		dAP = Droite.perpendiculaire(BC, A);
		dBQ = Droite.perpendiculaire(CA, B);
		H = Pt.intersection(dAP, dBQ);
		P = A.projection(BC);
		Q = B.projection(CA);
		R = C.projection(AB);
		AP.MAJ(A, P);
		BQ.MAJ(B, Q);
		CR.MAJ(C, R);
		AH.MAJ(A, H);
		BH.MAJ(B, H);
		CH.MAJ(C, H);
		L = Pt.milieu(A, H);
		M = Pt.milieu(B, H);
		N = Pt.milieu(C, H);
		OH.MAJ(O, H);
		I = Pt.milieu(O, H);
		// G is taken from O toward H with the factor 2/3; it is computed after H, which it depends
		// on.
		G = O.homothetie(H, 2.0/3.0);
		C9pts.MAJ(I, U);
		dbA = Droite.bissectrice(B, A, C);
		dbB = Droite.bissectrice(C, B, A);
		J = Pt.intersection(dbA, dbB);
		AJ.MAJ(A, J);
		BJ.MAJ(B, J);
		CJ.MAJ(C, J);
		K = J.projection(AB);
		Ci.MAJ(J, K);
		// dbeC comes from the segment CJ rather than from a line, so CJ must already be updated by
		// the call above.
		dbeA = dbA.perpendiculaire(A);
		dbeB = dbB.perpendiculaire(B);
		dbeC = CJ.perpendiculaire(C);
		// Each of Ja, Jb and Jc is the crossing of two of the three lines just built.
		Ja = Pt.intersection(dbeB, dbeC);
		Jb = Pt.intersection(dbeC, dbeA);
		Jc = Pt.intersection(dbeA, dbeB);
		Jab.MAJ(Ja, Jb);
		Jbc.MAJ(Jb, Jc);
		Jca.MAJ(Jc, Ja);
		Ka = Ja.projection(BC);
		Kb = Jb.projection(CA);
		Kc = Jc.projection(AB);
		Cea.MAJ(Ja, Ka);
		Ceb.MAJ(Jb, Kb);
		Cec.MAJ(Jc, Kc);

		// The drawing order sets the layering: later colours cover earlier ones, so the red free
		// points end up on top.
		g.setColor(Color.BLACK);
		Rep.cadre(g);
		OH.trace("", Rep, g);
		G.trace("G", Rep, g);
		I.trace("I", Rep, g);

		g.setColor(Color.YELLOW);
		AJ.trace("", Rep, g);
		BJ.trace("", Rep, g);
		CJ.trace("", Rep, g);
		Ci.trace("", Rep, g);
		Jab.trace("", Rep, g);
		Jbc.trace("", Rep, g);
		Jca.trace("", Rep, g);
		Cea.trace("", Rep, g);
		Ceb.trace("", Rep, g);
		Cec.trace("", Rep, g);

		g.setColor(Color.BLUE);
		AB.trace("", Rep, g);
		BC.trace("", Rep, g);
		CA.trace("", Rep, g);

		g.setColor(Color.GREEN);
		O.trace("O", Rep, g);
		UO.trace("", Rep, g);
		VO.trace("", Rep, g);
		WO.trace("", Rep, g);

		g.setColor(Color.MAGENTA);
		H.trace("H", Rep, g);
		AP.trace("", Rep, g);
		BQ.trace("", Rep, g);
		CR.trace("", Rep, g);
		AH.trace("", Rep, g);
		BH.trace("", Rep, g);
		CH.trace("", Rep, g);

		g.setColor(Color.CYAN);
		C9pts.trace("", Rep, g);

		g.setColor(Color.BLACK);
		U.trace("U", Rep, g);
		V.trace("V", Rep, g);
		W.trace("W", Rep, g);
		P.trace("P", Rep, g);
		Q.trace("Q", Rep, g);
		R.trace("R", Rep, g);
		L.trace("L", Rep, g);
		M.trace("M", Rep, g);
		N.trace("N", Rep, g);

		g.setColor(Color.RED);
		A.trace("A", Rep, g);
		B.trace("B", Rep, g);
		C.trace("C", Rep, g);
		// The finished buffer is copied to the window in a single call.
		g0.drawImage(img, 0, 0, this);
	}


	public void mousePressed(MouseEvent e){
		int x = e.getX();
		int y = e.getY();
		// The || chain short-circuits, so only the first point whose zone holds the press gets
		// deplace set. If A and B overlap there, only A is grabbed, and B keeps the false value
		// left by the last release.
		if( (A.deplace = A.zone(x ,y , Rep))
				|| (B.deplace = B.zone(x, y, Rep))
				|| (C.deplace = C.zone(x, y, Rep))
				);
	}

	public void mouseDragged(MouseEvent e){
		int x = e.getX();
		int y = e.getY();
		// All three points receive the new position, then repaint recomputes the whole
		// construction.
		A.bouge(x, y, Rep);
		B.bouge(x, y, Rep);
		C.bouge(x, y, Rep);
		repaint();
	}

	/**
	 * Releasing the button clears every grab flag.
	 */
	public void mouseReleased(MouseEvent e){C.deplace = B.deplace = A.deplace = false;}

	public void mouseMoved(MouseEvent e){
		int x = e.getX();
		int y = e.getY();
		// A hand cursor shows whenever the pointer lies in any point's zone.
		if(A.zone(x, y, Rep) || B.zone(x, y, Rep) || C.zone(x, y, Rep))
			 setCursor(new Cursor(Cursor.HAND_CURSOR));
		else setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	public void mouseClicked(MouseEvent e){}
	public void mouseEntered(MouseEvent e){}
	public void mouseExited (MouseEvent e){}

	public static void main(String[] args) {new neufpts();}

}
