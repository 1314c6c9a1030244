/*
 * Drives the StartCalculator activity under Robolectric through launching, typing on its on-screen
 * keys, solving equations, and its error and rating dialogs. Launches are counted in a private
 * file named quad_count. Every helper call builds a fresh activity, so each one runs the full
 * setup and raises the count. Within a test the application context is shared, so the file keeps
 * its count across launches until it is deleted.
 */
package an.QuadX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartCalculatorTest {

	/**
	 * Creates and fully sets up a new activity, which counts as one launch in quad_count.
	 */
	private static StartCalculator launch() {
		return Robolectric.buildActivity(StartCalculator.class).setup().get();
	}

	private static EditText field(StartCalculator activity, int id) {
		return (EditText) activity.findViewById(id);
	}

	/**
	 * Clicks the views in the given order, so a key sequence types left to right.
	 */
	private static void press(StartCalculator activity, int... ids) {
		for (int id : ids) {
			activity.findViewById(id).performClick();
		}
	}

	/**
	 * Fills the three coefficient fields, presses calculate and returns both result fields joined
	 * by a space, e.g. "-2.0 -2.0".
	 */
	private static String solve(String a, String b, String c) {
		StartCalculator activity = launch();
		field(activity, R.id.parama).setText(a);
		field(activity, R.id.paramb).setText(b);
		field(activity, R.id.paramc).setText(c);
		press(activity, R.id.buttoncalc);
		return field(activity, R.id.result1).getText() + " " + field(activity, R.id.result2).getText();
	}

	/**
	 * Reads the first line of the app's private counter file; openFileInput throws if the file is
	 * absent.
	 */
	private static String counter(Context context) throws Exception {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.openFileInput("quad_count")))) {
			return reader.readLine();
		}
	}

	/**
	 * Clicks a button of the newest dialog, then drains the main looper so work queued by the
	 * click has run before the assertions.
	 */
	private static void clickDialogButton(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchStartsTheScreenWithItsFontAndCountsLaunches() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage("an.QuadX");
		assertEquals(StartCalculator.class.getName(), intent.getComponent().getClassName());

		StartCalculator activity = launch();
		// The label and the result field must use the very same Typeface object held in tf.
		assertSame(activity.tf, ((TextView) activity.findViewById(R.id.text1)).getTypeface());
		assertSame(activity.tf, field(activity, R.id.result2).getTypeface());
		assertEquals("1", counter(context));
		launch();
		assertEquals("2", counter(context));

		// After the file is deleted and targetSdkVersion is raised to the running SDK, a new
		// launch restarts the count at 1.
		context.deleteFile("quad_count");
		context.getApplicationInfo().targetSdkVersion = Build.VERSION.SDK_INT;
		launch();
		assertEquals("1", counter(context));
	}

	@Test
	public void keysInsertAtTheCursorOfTheFocusedField() {
		StartCalculator activity = launch();
		EditText a = field(activity, R.id.parama);
		// The test focuses nothing, so keys reach parama, which must hold focus after launch; bdiv
		// inserts '/'.
		press(activity, R.id.beins3, R.id.bzwei3, R.id.bdrei3, R.id.bvier3, R.id.bfuenf3, R.id.bsechs3,
				R.id.bsieben3, R.id.bacht3, R.id.bneun3, R.id.bnull3, R.id.bpunkt3, R.id.bminus3, R.id.bdiv);
		assertEquals("1234567890.-/", a.getText().toString());

		// The cursor sits after "12", so bdel removes the '2' before it, and the next key inserts
		// at that same spot.
		a.setSelection(2);
		press(activity, R.id.bdel);
		assertEquals("134567890.-/", a.getText().toString());
		press(activity, R.id.bnull3);
		assertEquals("1034567890.-/", a.getText().toString());
		// With the cursor at the start there is nothing before it, so bdel leaves the text
		// unchanged.
		a.setSelection(0);
		press(activity, R.id.bdel);
		assertEquals("1034567890.-/", a.getText().toString());

		EditText b = field(activity, R.id.paramb);
		// Moving focus sends later keys to paramb and leaves parama untouched.
		b.requestFocus();
		press(activity, R.id.bminus3, R.id.bdrei3);
		assertEquals("-3", b.getText().toString());
		assertEquals("1034567890.-/", a.getText().toString());
	}

	@Test
	public void calculateSolvesQuadraticAndLinearEquations() {
		// For x²+2x+5 the discriminant is 4-20 = -16, so the roots are (-2±4i)/2 = -1±2i.
		assertEquals("-1.0+2.0i -1.0-2.0i", solve("1", "2", "5"));
		// With a = 0 the linear equation 2x+4 = 0 is solved, and -2.0 is shown in both fields.
		assertEquals("-2.0 -2.0", solve("0", "2", "4"));
		// With both a and b zero, both fields show -c.
		assertEquals("-3.0 -3.0", solve("0", "0", "3"));
		// Fractions and comma decimals are accepted: 0.5x²+1.5x+1 has the roots -1 and -2.
		assertEquals("-1.0 -2.0", solve("1/2", "1,5", "1"));
		// An empty field counts as 0, so x²-4 gives ±2.
		assertEquals("2.0 -2.0", solve("1", "", "-4"));
	}

	@Test
	public void badInputShowsTheErrorDialogAndKeepsTheFields() {
		StartCalculator activity = launch();
		AlertDialog shown = null;
		// Each bad value must open a new dialog rather than reuse the last one, and the typed text
		// must stay in place.
		for (String bad : new String[] {"abc", "1/"}) {
			field(activity, R.id.parama).setText(bad);
			press(activity, R.id.buttoncalc);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertNotSame(shown, dialog);
			assertTrue(dialog.isShowing());
			assertEquals("Error", shadowOf(dialog).getTitle().toString());
			assertEquals("Value is not correct", shadowOf(dialog).getMessage().toString());
			assertEquals(bad, field(activity, R.id.parama).getText().toString());
			shown = dialog;
		}
	}

	@Test
	public void exitAsksForARatingOnlyWhenTheCounterCouldNotBeRead() {
		// On a launch that leaves the counter at 1, exit shows the rating dialog instead of
		// finishing.
		StartCalculator first = launch();
		press(first, R.id.exitbutton);
		AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Rate this App!", shadowOf(rate).getTitle().toString());
		assertFalse(first.isFinishing());
		// The positive button starts a market VIEW intent for the app's own package without
		// finishing; a second exit press then finishes.
		clickDialogButton(AlertDialog.BUTTON_POSITIVE);
		Intent market = shadowOf(first).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=an.QuadX", market.getDataString());
		press(first, R.id.exitbutton);
		assertTrue(first.isFinishing());

		// A second launch raises the count to 2, so exit finishes at once.
		StartCalculator later = launch();
		press(later, R.id.exitbutton);
		assertTrue(later.isFinishing());

		// Deleting the file resets the count, so back shows the rating dialog as exit does, and
		// its negative button finishes.
		RuntimeEnvironment.getApplication().deleteFile("quad_count");
		StartCalculator again = launch();
		again.onBackPressed();
		assertFalse(again.isFinishing());
		clickDialogButton(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(again.isFinishing());

		// Another launch raises the count to 2, so back finishes straight away.
		StartCalculator back = launch();
		back.onBackPressed();
		assertTrue(back.isFinishing());
	}
}
