/*
 * Solves 3x² − 2x − 5 = 0 with fixed coefficients through the same CZahl steps the calculator
 * screen uses, with z = −4 forming −4ac. The discriminant 4 + 60 = 64 gives roots ±8 from wurzel1
 * and wurzel2, so it prints 1.667 and -1.0.
 */
package an.QuadX;

public class CompStart {

	public static void main(String[] args) {
		
		
		CZahl a = new CZahl(3);
		CZahl b = new CZahl(-2);
 		CZahl c = new CZahl(-5);
		CZahl z = new CZahl(4);
		z = z.negativ();
		CZahl two = new CZahl(2);

		
		CZahl ergebnis = new CZahl();
		
		
	//запираю b на минус
		CZahl minusB = b.negativ();
		
	//дискриминант под корнем
		ergebnis = b.multiplizieren(b);
		ergebnis = CZahl.addieren(ergebnis, CZahl.multiplizieren(CZahl.multiplizieren(z, a), c));
		
		ergebnis = ergebnis.wurzel1();
		ergebnis = CZahl.addieren(minusB, ergebnis);
		
		ergebnis = CZahl.dividieren(ergebnis, two.multiplizieren(a));
		
		
		CZahl ergebnis2 = new CZahl();
		ergebnis2 = b.multiplizieren(b);
		
		ergebnis2 = CZahl.addieren(ergebnis2, CZahl.multiplizieren(CZahl.multiplizieren(z, a), c));
		ergebnis2 = ergebnis2.wurzel2();
		ergebnis2 = CZahl.addieren(minusB, ergebnis2);
		ergebnis2 = CZahl.dividieren(ergebnis2, two.multiplizieren(a));
		
		
		System.out.println(ergebnis);
		System.out.println(ergebnis2);
		

	}

}
