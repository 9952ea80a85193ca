/*
 * Base for the app's Robolectric tests: besides resetting the database and sound count before each
 * test, its helpers start an activity, turn an activity's last started intent into a running
 * activity, run the main looper's due tasks, and find and click a view by its text.
 */
package com.garrelix.androapps.carikataseru;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.garrelix.androapps.carikataseru.database.WordDao;
import com.garrelix.androapps.carikataseru.database.WordDatabaseHelper;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Each test gets a fresh copy of wordlist.db opened through WordDao, as the start does, and
 * counts the sounds played.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RobolectricBase {
	protected final Application app = RuntimeEnvironment.getApplication();
	protected int sounds;

	@Before
	public void openDatabase() {
		// Each media source a player prepares goes through this provider, so the count rises by
		// one per sound; each sound gets a 100 ms length and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			sounds++;
			return new ShadowMediaPlayer.MediaInfo(100, 0);
		});
		// The previous helper is closed and dropped before the copy, so the file is not replaced
		// under an open connection; WordDao.init then opens the new copy.
		closeDatabase();
		WordDatabaseHelper.copyDatabaseFromAssets(app);
		WordDao.init(app);
	}

	static void closeDatabase() {
		if (WordDao.helper != null) {
			WordDao.helper.close();
		}
		WordDao.helper = null;
	}

	/** Starts the activity that the given one started last, as the system would. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T follow(Activity from) throws Exception {
		Intent next = shadowOf(from).getNextStartedActivity();
		// The class comes from the intent's component name, so the caller's T must be that
		// activity's type or the unchecked cast fails where the result is assigned.
		Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
		T activity = Robolectric.buildActivity(type, next).setup().get();
		// Idling for zero time runs only the tasks already due on the main looper, such as those
		// posted during setup.
		idle(Duration.ZERO);
		return activity;
	}

	static <T extends Activity> T start(Class<T> type, Intent intent) {
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		idle(Duration.ZERO);
		return activity;
	}

	static void idle(Duration duration) {
		shadowOf(Looper.getMainLooper()).idleFor(duration);
	}

	/** Opens a row of the first category's sub-category list, as a player's tap does. */
	WordSearchActivity openPuzzle(int row) throws Exception {
		Intent category = new Intent(app, SubCategoryActivity.class).putExtra("key_category", "Ayo Mulai")
				.putExtra("key_color", "E65100").putExtra("key_image", "ic_mulai");
		SubCategoryActivity list = start(SubCategoryActivity.class, category);
		((ListView) list.findViewById(R.id.sub_category_list)).getChildAt(row).performClick();
		return follow(list);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Clicks the view under root that shows the given text. */
	static boolean clickText(View root, String text) {
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
			return root.performClick();
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				if (clickText(((ViewGroup) root).getChildAt(i), text)) {
					return true;
				}
			}
		}
		return false;
	}

	static String startedClass(Activity from) {
		// Reading the next started intent consumes it, so a second call sees the intent started
		// after it.
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}
}
