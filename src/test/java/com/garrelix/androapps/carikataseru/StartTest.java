/*
 * Covers the launch path: the splash screen copies the bundled word database and opens the
 * category list, a copy that fails midway leaves no file behind, and a database that cannot be
 * opened stops the start until its path is cleared.
 */
package com.garrelix.androapps.carikataseru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.garrelix.androapps.carikataseru.b.Puzzle;
import com.garrelix.androapps.carikataseru.database.WordDao;
import com.garrelix.androapps.carikataseru.database.WordDatabaseHelper;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends RobolectricBase {
	@Test
	public void splashCopiesTheDatabaseAndOpensTheCategoryList() throws Exception {
		// The helper is closed and the file deleted, so the splash screen must copy afresh.
		closeDatabase();
		app.getDatabasePath("wordlist9.db").delete();
		// Running AsyncTask work inline makes the copy finish within start.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		SplashActivity splash = start(SplashActivity.class, new Intent());
		assertTrue(app.getDatabasePath("wordlist9.db").exists());
		assertTrue(WordDao.tableExists("game_time"));
		CategoryActivity categories = follow(splash);
		assertEquals("Ayo Mulai", ((Puzzle) categories.categories.get(0)).getTitle());
	}

	@Test
	public void aCopyThatFailsLeavesNoDatabaseSoTheNextCopyIsWhole() {
		closeDatabase();
		app.getDatabasePath("wordlist9.db").delete();
		// The system's assets have no word list: reading it fails once the copy has begun.
		WordDatabaseHelper.copyDatabaseFromAssets(new ContextWrapper(app) {
			@Override
			public AssetManager getAssets() {
				return Resources.getSystem().getAssets();
			}
		});
		assertFalse(app.getDatabasePath("wordlist9.db").exists());
		WordDatabaseHelper.copyDatabaseFromAssets(app);
		WordDao.init(app);
		// A complete copy holds all three categories.
		assertEquals(3, WordDao.getCategories(-1).size());
	}

	@Test
	public void aDatabaseThatCannotBeOpenedStopsTheStartAndTheNextStartRecovers() throws Exception {
		closeDatabase();
		File database = app.getDatabasePath("wordlist9.db");
		database.delete();
		// A directory at the database path makes the database impossible to open.
		assertTrue(database.mkdirs());
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		SplashActivity splash = start(SplashActivity.class, new Intent());
		// The splash screen then starts nothing, finishes and shows a toast instead of opening the
		// category list.
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertTrue(splash.isFinishing());
		assertEquals("The word list could not be loaded", ShadowToast.getTextOfLatestToast());

		// Deleting the empty directory clears the path, so a new start copies the database and
		// reaches the list.
		database.delete();
		CategoryActivity categories = follow(start(SplashActivity.class, new Intent()));
		assertEquals("Ayo Mulai", ((Puzzle) categories.categories.get(0)).getTitle());
	}
}
