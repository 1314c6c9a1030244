/*
 * Checks complex-number arithmetic, the two square roots, the polar argument and toString, whose
 * output is rounded to three decimals and drops a zero real or imaginary part.
 */
package an.QuadX;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CZahlTest {

	@Test
	public void arithmeticRoundsToThreeDecimals() {
		CZahl a = new CZahl(1, 2);
		CZahl b = new CZahl(3, 4);
		// (1+2i)(3+4i) = 3+4i+6i+8i² = -5+10i, and the instance and static forms must agree.
		assertEquals("-5.0+10.0i", a.multiplizieren(b).toString());
		assertEquals("-5.0+10.0i", CZahl.multiplizieren(a, b).toString());
		// (1+2i)(3-4i)/25 = (11+2i)/25 = 0.44+0.08i.
		assertEquals("0.44+0.08i", a.dividieren(b).toString());
		assertEquals("0.44+0.08i", CZahl.dividieren(a, b).toString());
		assertEquals("0.333", CZahl.dividieren(new CZahl(1), new CZahl(3)).toString());
		// 1.23456 shows as 1.235, so the value is rounded rather than cut off.
		assertEquals("1.235", CZahl.addieren(new CZahl(1.23456), new CZahl()).toString());
	}

	@Test
	public void rootsAndPolarArgument() {
		assertEquals("3.0i", new CZahl(-9).wurzel1().toString());
		assertEquals("-3.0i", new CZahl(-9).wurzel2().toString());
		assertEquals(Math.PI, CZahl.getPolarArg(new CZahl(-1)), 0);
		assertEquals(Math.PI, new CZahl(-1).getPolarArg(), 0);
		assertEquals(0, CZahl.getPolarArg(new CZahl()), 0);
		assertEquals(-Math.PI / 2, new CZahl(0, -1).getPolarArg(), 0);
		// Below the real axis the angle is negative, while -1 itself gives +π; the tolerance
		// absorbs floating-point error.
		assertEquals(-3 * Math.PI / 4, CZahl.getPolarArg(new CZahl(-1, -1)), 1e-12);
	}

	@Test
	public void toStringForms() {
		assertEquals("1.0-2.0i", new CZahl(1, -2).toString());
		assertEquals("2.0i", new CZahl(0, 2).toString());
		assertEquals("1.0+2.0i", new CZahl(1, 2).toString());
		assertEquals("3.0", new CZahl(3).toString());
	}
}
