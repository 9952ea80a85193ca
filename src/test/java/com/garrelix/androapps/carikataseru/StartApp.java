package com.garrelix.androapps.carikataseru;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The README's start: runs the app from its launcher screen under Robolectric and prints the
 * category rows that it shows. Run with: mvn -q test -Dtest=StartApp
 */
public class StartApp extends RobolectricBase {
	@Test
	public void start() throws Exception {
		closeDatabase();
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		SplashActivity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
		CategoryActivity categories = follow(splash);
		ListView list = categories.findViewById(R.id.level_two_list);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			System.out.println(((TextView) row.findViewById(R.id.title)).getText() + " | "
					+ ((TextView) row.findViewById(R.id.subtitle)).getText() + " | "
					+ ((TextView) row.findViewById(R.id.category_progress)).getText());
		}
	}
}
