/*
 * Pins the AppUtils helpers: both star tables at their edge seconds, the choice of table by screen
 * width, the score formula and the category-to-leaderboard lookup.
 */
package com.garrelix.androapps.carikataseru;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.garrelix.androapps.carikataseru.c.AppUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

public class AppUtilsTest extends RobolectricBase {
	@Test
	public void starTablesDropHalfAStarEveryTenSeconds() {
		// Zero seconds gives no stars, 1 to 60 seconds give full marks, 61 already drops to 4.5,
		// 150 still gives 0.5, and by 151 the rating is gone.
		float[] small = { AppUtils.getStarRatingSmallScreen(0), AppUtils.getStarRatingSmallScreen(1),
				AppUtils.getStarRatingSmallScreen(60), AppUtils.getStarRatingSmallScreen(61),
				AppUtils.getStarRatingSmallScreen(150), AppUtils.getStarRatingSmallScreen(151) };
		assertEquals("[0.0, 5.0, 5.0, 4.5, 0.5, 0.0]", java.util.Arrays.toString(small));
		// The large table keeps 5.0 up to 120 seconds and then falls the same way, so each edge
		// sits 60 seconds later than in the small one.
		float[] large = { AppUtils.getStarRatingLargeScreen(120), AppUtils.getStarRatingLargeScreen(121),
				AppUtils.getStarRatingLargeScreen(210), AppUtils.getStarRatingLargeScreen(211) };
		assertEquals("[5.0, 4.5, 0.5, 0.0]", java.util.Arrays.toString(large));
	}

	@Test
	@Config(qualifiers = "w411dp")
	public void aWideScreenUsesTheLargeTable() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		assertEquals(4.5f, AppUtils.getStarRatingForScreen(activity, 125), 0);
	}

	@Test
	public void scoreIsAHundredThousandOverTheSeconds() {
		// 100000 / 50 = 2000, and a time far past 100000 seconds scores 0.
		assertEquals(2000, AppUtils.computeScore(50));
		assertEquals(0, AppUtils.computeScore(300000));
	}

	@Test
	public void leaderboardIdsGoByCategoryIgnoringCase() {
		// The lower-case "ayo mulai" gets the same id that the congratulation screen sends for
		// "Ayo Mulai", so the lookup ignores case.
		assertEquals("CgkI0rLk-PwEEAIQAQ", AppUtils.getLeaderboardId("ayo mulai"));
		assertEquals("CgkI0rLk-PwEEAIQAg", AppUtils.getLeaderboardId("Nama Kota Indonesia"));
		assertEquals("CgkI0rLk-PwEEAIQBw", AppUtils.getLeaderboardId("Quest Pack"));
	}
}
