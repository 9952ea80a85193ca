/*
 * Drives the puzzle screen through whole play sessions under Robolectric and checks what the
 * screens around it show. Each test opens a puzzle or a side screen, advances the clock with idle,
 * taps views and follows the activity that was started. The board helpers from WordSearchViewTest
 * locate and swipe the hidden words. The timer checks rest on one rule: the puzzle clock moves
 * only while the puzzle screen is in front, so time idled while the paused or app list screen is
 * up must leave the shown time as it was.
 */
package com.garrelix.androapps.carikataseru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garrelix.androapps.carikataseru.c.AppUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class WordSearchActivityTest extends RobolectricBase {
	@Test
	public void findingEveryWordStoresTheTimeAndOpensTheCongratulation() throws Exception {
		WordSearchActivity puzzle = openPuzzle(1);
		WordSearchView board = WordSearchViewTest.board(puzzle);
		List<String> words = new ArrayList<String>(board.hiddenWords);
		// Progress reads found/total, so a fresh board starts at zero found.
		assertEquals("0/" + words.size(), text(puzzle, R.id.progress));
		for (int i = 0; i < words.size(); i++) {
			// Ten idle seconds before each find make the final time exactly ten seconds per word,
			// which the key_time check below relies on.
			idle(Duration.ofSeconds(10));
			WordSearchViewTest.swipe(board, WordSearchViewTest.find(board, words.get(i)));
			assertEquals((i + 1) + "/" + words.size(), text(puzzle, R.id.progress));
			// After a swipe the input field holds the letters of the selected line, here the whole
			// word.
			assertEquals(words.get(i), text(puzzle, R.id.word_input));
		}
		// The last find leaves the puzzle for the congratulation screen without any tap.
		CongratulationActivity done = follow(puzzle);
		// key_time carries the elapsed time in seconds: one ten-second wait per word.
		assertEquals(10 * words.size(), done.getIntent().getIntExtra("key_time", 0));

		done.findViewById(R.id.level_lay).performClick();
		SubCategoryActivity levels = follow(done);
		// Row 1 of the level list is the level just played with openPuzzle(1), and its saved time
		// shows as minutes:seconds.
		TextView time = ((ListView) levels.findViewById(R.id.sub_category_list)).getChildAt(1).findViewById(R.id.time_view);
		assertEquals("1:00", time.getText().toString());
		RatingBar stars = ((ListView) levels.findViewById(R.id.sub_category_list)).getChildAt(1).findViewById(R.id.sub_category_rating_bar);
		// That time earns the full five-star rating.
		assertEquals(5f, stars.getRating(), 0);
	}

	@Test
	public void pauseStopsTheTimerAndResumeGoesOnWhereItStopped() throws Exception {
		WordSearchActivity puzzle = openPuzzle(0);
		idle(Duration.ofSeconds(5));
		puzzle.findViewById(R.id.btn_pause).performClick();
		PausedActivity paused = follow(puzzle);
		assertEquals("Buah", text(paused, R.id.sub_category_label));
		// While the paused screen is up, 30 idle seconds add nothing, so the puzzle still shows
		// the 5 seconds played before the pause.
		idle(Duration.ofSeconds(30));
		assertEquals("0:05", text(puzzle, R.id.timer));
		paused.findViewById(R.id.resume_lay).performClick();
		assertTrue(paused.isFinishing());
		// Resume hands the clock back, so 2 more seconds give 0:07.
		idle(Duration.ofSeconds(2));
		assertEquals("0:07", text(puzzle, R.id.timer));

		Thread.sleep(2);
		puzzle.findViewById(R.id.btn_pause).performClick();
		paused = follow(puzzle);
		idle(Duration.ofSeconds(30));
		// The back key on the paused screen resumes just like the resume button: 1 second later
		// the clock has moved from 0:07 to 0:08.
		paused.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(paused.isFinishing());
		idle(Duration.ofSeconds(1));
		assertEquals("0:08", text(puzzle, R.id.timer));
	}

	@Test
	public void pausedScreenRestartsThePuzzleOrOpensLevelsOrSettings() throws Exception {
		// The paused screen is built directly from the same four extras a puzzle is opened with,
		// so that play can restart that puzzle.
		PausedActivity paused = Robolectric.buildActivity(PausedActivity.class, new Intent()
				.putExtra("key_category", "Ayo Mulai").putExtra("key_sub_category", "Buah")
				.putExtra("key_color", "E65100").putExtra("key_image", "ic_mulai")).setup().get();
		paused.findViewById(R.id.play_lay).performClick();
		WordSearchActivity again = follow(paused);
		assertEquals("Buah", again.subCategory);
		// The restarted puzzle has a fresh board with nothing found.
		assertEquals("0/7", text(again, R.id.progress));
		paused.findViewById(R.id.level_lay).performClick();
		SubCategoryActivity levels = follow(paused);
		// Each level row gets an icon drawable.
		ImageView icon = ((ListView) levels.findViewById(R.id.sub_category_list)).getChildAt(0).findViewById(R.id.icon_image);
		assertNotNull(icon.getDrawable());
		paused.findViewById(R.id.settings_lay).performClick();
		assertEquals(SettingsActivity.class.getName(), startedClass(paused));
	}

	@Test
	public void backShowsTheAppListAndReturningResumesTheTimer() throws Exception {
		WordSearchActivity puzzle = openPuzzle(0);
		idle(Duration.ofSeconds(3));
		puzzle.findViewById(R.id.btn_back).performClick();
		AppsActivity apps = follow(puzzle);
		ListView list = apps.findViewById(R.id.level_two_list);
		// The app list holds two entries.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Tebak Gambar", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
		assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.icon)).getDrawable());
		// Sound is turned off and the sound counter is zeroed, so the tap below can be checked for
		// silence.
		AppUtils.saveBooleanPreference(app, "key_sound", false);
		sounds = 0;
		list.performItemClick(list.getChildAt(1), 1, 0);
		assertEquals(0, sounds);
		Intent store = shadowOf(apps).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// Tapping an entry opens its store page through a market: link.
		assertEquals("market://details?id=com.example.tekatekisilang", store.getDataString());

		idle(Duration.ofSeconds(10));
		// The clock stayed at 3 seconds while the app list was in front, and it moves on once the
		// list closes.
		assertEquals("0:03", text(puzzle, R.id.timer));
		apps.findViewById(R.id.back).performClick();
		assertTrue(apps.isFinishing());
		idle(Duration.ofSeconds(1));
		assertEquals("0:04", text(puzzle, R.id.timer));
	}

	@Test
	public void moreScreenListsTheSameApps() {
		MoreActivity more = start(MoreActivity.class, new Intent());
		ListView list = more.findViewById(R.id.level_two_list);
		assertEquals("Teka Teki Silang", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
		assertEquals("Isi kotak dengan kata yang tepat.", ((TextView) list.getChildAt(1).findViewById(R.id.subtitle)).getText().toString());
		// Sound off, and no app here opens store links: the tap stays silent and the screen stays.
		AppUtils.saveBooleanPreference(app, "key_sound", false);
		shadowOf(app).checkActivities(true);
		sounds = 0;
		list.performItemClick(list.getChildAt(1), 1, 0);
		assertEquals(0, sounds);
		assertFalse(more.isFinishing());
	}

	@Test
	public void aClosedPuzzleStopsItsTimerAndNoLongerFollowsTheGame() throws Exception {
		ActivityController<WordSearchActivity> closed = Robolectric.buildActivity(WordSearchActivity.class, new Intent()
				.putExtra("key_category", "Ayo Mulai").putExtra("key_sub_category", "Buah")
				.putExtra("key_color", "E65100").putExtra("key_image", "ic_mulai")).setup();
		idle(Duration.ofSeconds(2));
		closed.get().onBackPressed();
		// The first puzzle goes through its full teardown, and its shown time is kept as a
		// reference.
		closed.pause().stop().destroy();
		String time = text(closed.get(), R.id.timer);
		WordSearchActivity puzzle = openPuzzle(1);
		idle(Duration.ofSeconds(3));
		WordSearchView board = WordSearchViewTest.board(puzzle);
		// A word found in a second puzzle must not reach the closed one, so its progress and its
		// timer stay as they were.
		WordSearchViewTest.swipe(board, WordSearchViewTest.find(board, board.hiddenWords.get(0)));
		assertEquals("0/7", text(closed.get(), R.id.progress));
		assertEquals(time, text(closed.get(), R.id.timer));
	}
}
