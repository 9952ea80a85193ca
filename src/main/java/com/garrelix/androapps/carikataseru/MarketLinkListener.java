/*
 * Click handler on the settings screen: it rereads the key_sound preference into the activity's
 * sound flag, plays the click sound if that flag is on, then hands a market search link to
 * AppUtils.openUrl.
 */
package com.garrelix.androapps.carikataseru;

import android.view.View;

import com.garrelix.androapps.carikataseru.c.AppUtils;

class MarketLinkListener implements View.OnClickListener {
	final SettingsActivity activity;

	MarketLinkListener(SettingsActivity settingsActivity) {
		this.activity = settingsActivity;
	}

	@Override
	public void onClick(View v) {
		this.activity.soundOn = AppUtils.getBooleanPreference(this.activity,
				"key_sound");
		AppUtils.playSoundIfEnabled(this.activity, this.activity.soundOn);
		AppUtils.openUrl(this.activity, "market://search?q=pub:publisher.example");

	}
}
