package com.garrelix.androapps.carikataseru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garrelix.androapps.carikataseru.b.Puzzle;
import com.garrelix.androapps.carikataseru.database.WordDao;

import org.junit.Test;
import org.robolectric.shadows.ShadowPausedAsyncTask;

public class StartTest extends RobolectricBase {
	@Test
	public void splashCopiesTheDatabaseAndOpensTheCategoryList() throws Exception {
		closeDatabase();
		app.getDatabasePath("wordlist9.db").delete();
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		SplashActivity splash = start(SplashActivity.class, new Intent());
		assertTrue(app.getDatabasePath("wordlist9.db").exists());
		assertTrue(WordDao.tableExists("game_time"));
		CategoryActivity categories = follow(splash);
		assertEquals("Ayo Mulai", ((Puzzle) categories.categories.get(0)).getTitle());
	}
}
