/*
 * Follows the leaderboard path from the category screen: the list of all categories, a tap on one,
 * and the single show-leaderboard request the next screen sends before it finishes; offline, the
 * button only shows a toast.
 */
package com.garrelix.androapps.carikataseru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.TextView;

import com.garrelix.androapps.carikataseru.leaderboard.GoogleLeaderBoardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LeaderBoardTest extends RobolectricBase {
	@Test
	public void aCategoryRowSignsInAndShowsItsLeaderboardOnce() throws Exception {
		CategoryActivity categories = start(CategoryActivity.class, new Intent());
		categories.findViewById(R.id.leader_board_btn).performClick();
		LeaderBoardActivity list = follow(categories);
		ListView rows = list.findViewById(R.id.level_two_list);
		// All three categories are listed on one screen, the third being "Olah Raga", whereas the
		// category screen splits them across tabs.
		assertEquals(3, rows.getAdapter().getCount());
		assertEquals("Olah Raga", ((TextView) rows.getChildAt(2).findViewById(R.id.title)).getText().toString());
		rows.performItemClick(rows.getChildAt(2), 2, 0);

		// The next screen starts one show-leaderboard intent for the tapped category and finishes;
		// a second poll that finds nothing proves it is not sent twice.
		GoogleLeaderBoardActivity leaderboard = follow(list);
		Intent shown = shadowOf(leaderboard).getNextStartedActivity();
		assertEquals("com.google.android.gms.games.SHOW_LEADERBOARD", shown.getAction());
		assertEquals("CgkI0rLk-PwEEAIQAw", shown.getStringExtra("LEADERBOARD_ID"));
		assertNull(shadowOf(leaderboard).getNextStartedActivity());
		assertTrue(leaderboard.isFinishing());
	}

	@Test
	public void leaderboardButtonToastsWhenOffline() {
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		CategoryActivity categories = start(CategoryActivity.class, new Intent());
		categories.findViewById(R.id.leader_board_btn).performClick();
		// Offline, no screen is started and a toast gives the reason instead.
		assertNull(shadowOf(categories).getNextStartedActivity());
		assertEquals("You need to go online to show leaderboard", ShadowToast.getTextOfLatestToast());
	}
}
