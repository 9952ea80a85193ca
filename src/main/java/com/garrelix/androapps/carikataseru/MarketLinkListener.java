package com.garrelix.androapps.carikataseru;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garrelix.androapps.carikataseru.c.AppUtils;

/**
 * Opens the store app's search for the publisher's listings through a market: URI.
 */
class MarketLinkListener implements View.OnClickListener {
	final SettingsActivity activity;

	MarketLinkListener(SettingsActivity settingsActivity) {
		this.activity = settingsActivity;
	}

	@Override
	public void onClick(View v) {
		// The sound setting is read again on each click, so a change made on this screen applies
		// right away.
		this.activity.soundOn = AppUtils.getBooleanPreference(this.activity,
				"key_sound");
		AppUtils.playSoundIfEnabled(this.activity, this.activity.soundOn);
		final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://search?q=pub:publisher.example"));
		try {
			this.activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}

	}
}
