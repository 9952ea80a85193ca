/*
 * Checks the settings screen: the sound switch and its effect on clicks elsewhere, feedback mail
 * online and offline, help, more apps, score reset and back, and the rate dialog that the launch
 * count brings up and that each of its three buttons handles.
 */
package com.garrelix.androapps.carikataseru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.ImageView;

import com.garrelix.androapps.carikataseru.c.AppUtils;
import com.garrelix.androapps.carikataseru.database.WordDao;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingsActivityTest extends RobolectricBase {
	/**
	 * Settings is reached through the category screen's settings button, as a player would reach
	 * it.
	 */
	private SettingsActivity openSettings() throws Exception {
		CategoryActivity categories = start(CategoryActivity.class, new Intent());
		categories.findViewById(R.id.settings_btn).performClick();
		return follow(categories);
	}

	private int soundIcon(SettingsActivity settings) {
		// The icon is identified by the resource id its drawable was created from.
		return shadowOf(((ImageView) settings.findViewById(R.id.sound_icon)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void soundToggleSwitchesTheIconAndEveryClickSoundFollowsIt() throws Exception {
		SettingsActivity settings = openSettings();
		assertEquals(R.drawable.sound_on, soundIcon(settings));
		// The count starts at zero so that only the clicks below are counted.
		sounds = 0;
		settings.findViewById(R.id.sound_button).performClick();
		// The switch click sounds once and leaves key_sound stored as false.
		assertEquals(1, sounds);
		assertFalse(AppUtils.getBooleanPreference(settings, "key_sound"));
		assertEquals(R.drawable.sound_off, soundIcon(settings));
		settings.findViewById(R.id.help_button).performClick();
		// With sound off, neither the help button nor the pause button of a newly opened puzzle
		// adds to the count.
		openPuzzle(0).findViewById(R.id.btn_pause).performClick();
		assertEquals(1, sounds);

		settings.findViewById(R.id.sound_button).performClick();
		assertEquals(R.drawable.sound_on, soundIcon(settings));
		settings.findViewById(R.id.help_button).performClick();
		// The count is 2 after switching back on and clicking help, so exactly one of those two
		// clicks was heard.
		assertEquals(2, sounds);
	}

	@Test
	public void feedbackMailsWhenOnlineAndToastsWhenOffline() throws Exception {
		SettingsActivity settings = openSettings();
		settings.findViewById(R.id.feedback_button).performClick();
		// Online, feedback opens a chooser wrapping a send-mail intent to the support address.
		Intent chooser = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		// Offline, nothing is started and a toast asks the player to go online.
		settings.findViewById(R.id.feedback_button).performClick();
		assertNull(shadowOf(settings).getNextStartedActivity());
		assertEquals("Please Go online for email support", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void helpMoreResetAndBack() throws Exception {
		SettingsActivity settings = openSettings();
		settings.findViewById(R.id.help_button).performClick();
		HelpActivity help = follow(settings);
		assertEquals("file:///android_asset/help.html", shadowOf((WebView) help.findViewById(R.id.help_view)).getLastLoadedUrl());
		// The same asset is read straight through AppUtils to check its content.
		assertTrue(new String(AppUtils.readAsset(help, "help.html")).contains("Cara bermain"));

		settings.findViewById(R.id.more_button).performClick();
		// More apps opens the store's publisher search.
		assertEquals("market://search?q=pub:publisher.example", shadowOf(settings).getNextStartedActivity().getDataString());

		WordDao.updateTime("Buah", 50);
		settings.findViewById(R.id.reset_button).performClick();
		// Reset puts the first puzzle's stored time back to "0", the second field of its row in
		// the times list.
		assertEquals("0", ((String[]) WordDao.getSubCategoryTimes("Ayo Mulai").get(0))[1]);
		assertEquals("Score Reset successfully", ShadowToast.getTextOfLatestToast());

		settings.findViewById(R.id.next_btn).performClick();
		// The next button closes settings.
		assertTrue(settings.isFinishing());
	}

	@Test
	public void rateDialogFromTheEighthOpeningUntilRatedOrRefused() {
		// The list is read once; the later size checks rely on it also holding dialogs shown
		// afterwards.
		List<?> shown = ShadowDialog.getShownDialogs();
		// The first seven openings show nothing, so the dialog first appears on the eighth.
		for (int opening = 1; opening <= 7; opening++) {
			start(SettingsActivity.class, new Intent());
		}
		assertEquals(0, shown.size());
		start(SettingsActivity.class, new Intent());
		// Remind-later closes the dialog without ending the prompts, so the ninth opening shows it
		// again.
		assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ingatkan saya lagi."));
		SettingsActivity ninth = start(SettingsActivity.class, new Intent());
		assertEquals(2, shown.size());
		assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Rate Cari Kata Seru"));
		// Rating opens the app's own store page and ends the prompts for good: the tenth opening
		// adds no dialog.
		assertEquals("market://details?id=com.garrelix.androapps.carikataseru", shadowOf(ninth).getNextStartedActivity().getDataString());
		start(SettingsActivity.class, new Intent());
		assertEquals(2, shown.size());
	}

	@Test
	public void rateWithNoStoreAppStillStopsTheRateDialog() {
		// With activity checks on, starting an intent that nothing handles fails, as on a device
		// without a store app.
		shadowOf(app).checkActivities(true);
		// A stored launch count of 7 makes this opening the eighth, the first to show the dialog.
		app.getSharedPreferences("carikataseru", 0).edit().putLong("totalLaunchCount", 7).commit();
		SettingsActivity settings = start(SettingsActivity.class, new Intent());
		assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Rate Cari Kata Seru"));
		// The rate click still closes the dialog, and the more-apps click below does not finish
		// the screen either.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		settings.findViewById(R.id.more_button).performClick();
		assertFalse(settings.isFinishing());
		start(SettingsActivity.class, new Intent());
		// Only one dialog was ever shown: the failed rate still stops later prompts.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void noThanksStopsTheRateDialog() {
		app.getSharedPreferences("carikataseru", 0).edit().putLong("totalLaunchCount", 7).commit();
		start(SettingsActivity.class, new Intent());
		// Refusing closes the dialog, and the next opening shows none.
		assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Tidak, terima kasih."));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		start(SettingsActivity.class, new Intent());
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}
}
