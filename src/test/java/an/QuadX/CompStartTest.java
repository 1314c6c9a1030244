/*
 * Runs the console entry point with standard output swapped for a buffer, and expects exactly two
 * lines holding the roots 1.667 and -1.0.
 */
package an.QuadX;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class CompStartTest {

	@Test
	public void printsBothRootsOfTheConsoleEquation() {
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured, true));
		try {
			CompStart.main(new String[0]);
		} finally {
			// Restored in finally, so a failing main cannot leave later tests printing into the
			// buffer.
			System.setOut(out);
		}
		assertEquals("1.667" + System.lineSeparator() + "-1.0" + System.lineSeparator(), captured.toString());
	}
}
