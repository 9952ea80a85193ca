/*
 * Opens the result screen as a finished puzzle would and checks what it shows, the
 * share-to-leaderboard dialog when confirmed, refused and offline, and where each of its buttons
 * leads.
 */
package com.garrelix.androapps.carikataseru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.RatingBar;

import com.garrelix.androapps.carikataseru.database.WordDao;
import com.garrelix.androapps.carikataseru.leaderboard.GoogleLeaderBoardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CongratulationActivityTest extends RobolectricBase {
	/** As the puzzle screen opens it once the last word is found in 50 seconds. */
	private CongratulationActivity finishPuzzle() {
		// Storing the time first makes the database agree with the key_time extra of 50 seconds.
		WordDao.updateTime("Buah", 50);
		return start(CongratulationActivity.class, new Intent().putExtra("key_category", "Ayo Mulai")
				.putExtra("key_sub_category", "Buah").putExtra("key_color", "E65100")
				.putExtra("key_image", "ic_mulai").putExtra("key_time", 50));
	}

	@Test
	public void showsPointsTimeAndStarsAndSharesTheScoreToTheLeaderboard() throws Exception {
		CongratulationActivity done = finishPuzzle();
		// Opening the screen plays exactly one sound.
		assertEquals(1, sounds);
		assertEquals("Buah", text(done, R.id.category_label));
		// 100000 / 50 seconds gives 2000 points, and 50 seconds earns the full five stars.
		assertEquals("2000 Points", text(done, R.id.points_text));
		assertEquals("0:50", text(done, R.id.time_text));
		assertEquals(5f, ((RatingBar) done.findViewById(R.id.rate)).getRating(), 0);

		// Confirming closes the dialog and starts the leaderboard screen; that screen then starts
		// an intent with the category's leaderboard id and the score as a long.
		Dialog share = ShadowDialog.getLatestDialog();
		assertTrue(clickText(share.getWindow().getDecorView(), "OK"));
		assertFalse(share.isShowing());
		GoogleLeaderBoardActivity leaderboard = follow(done);
		Intent shown = shadowOf(leaderboard).getNextStartedActivity();
		assertEquals("CgkI0rLk-PwEEAIQAQ", shown.getStringExtra("LEADERBOARD_ID"));
		assertEquals(2000L, shown.getLongExtra("SCORE", 0));
	}

	@Test
	public void tidakClosesTheShareDialogAndOfflineNoneIsShown() {
		finishPuzzle();
		Dialog share = ShadowDialog.getLatestDialog();
		assertTrue(clickText(share.getWindow().getDecorView(), "TIDAK"));
		assertFalse(share.isShowing());

		// Clearing the latest dialog lets the null check below prove that the offline run shows no
		// share dialog at all.
		ShadowDialog.reset();
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		finishPuzzle();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void buttonsReplayTheSamePuzzleOrOpenLevelsOrSettings() throws Exception {
		CongratulationActivity done = finishPuzzle();
		// Replay and next both reopen the same puzzle, the level button returns to the category's
		// puzzle list, and settings opens SettingsActivity; each follow consumes the intent its
		// click started.
		done.findViewById(R.id.replay_lay).performClick();
		assertEquals("Buah", ((WordSearchActivity) follow(done)).subCategory);
		done.findViewById(R.id.next_btn).performClick();
		assertEquals("Buah", ((WordSearchActivity) follow(done)).subCategory);
		done.findViewById(R.id.level_lay).performClick();
		assertEquals("Ayo Mulai", ((SubCategoryActivity) follow(done)).category);
		done.findViewById(R.id.settings_btn).performClick();
		assertEquals(SettingsActivity.class.getName(), startedClass(done));
	}
}
