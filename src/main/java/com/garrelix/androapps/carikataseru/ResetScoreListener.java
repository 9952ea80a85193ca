/*
 * Click handler that clears every stored completion time. It rereads key_sound into the activity
 * and plays the click sound, then asks WordDao to zero the time column of all wordlist rows. Only
 * if that reports success does it record the current moment under key_reset and show a toast.
 */
package com.garrelix.androapps.carikataseru;

import android.view.View;
import android.widget.Toast;

import com.garrelix.androapps.carikataseru.database.WordDao;
import com.garrelix.androapps.carikataseru.c.AppUtils;

class ResetScoreListener implements View.OnClickListener {
	final SettingsActivity activity;

	ResetScoreListener(SettingsActivity settingsActivity) {
		this.activity = settingsActivity;
	}

	@Override
	public void onClick(View v) {
		this.activity.soundOn = AppUtils.getBooleanPreference(this.activity,
				"key_sound");
		AppUtils.playSoundIfEnabled(this.activity, this.activity.soundOn);
		// true only means the update did not throw; it is reported even when no row changed.
		if (WordDao.resetTimes()) {
			AppUtils.saveLongPreference(this.activity, "key_reset", System.currentTimeMillis());
			Toast.makeText(this.activity, "Score Reset successfully", Toast.LENGTH_SHORT).show();
		}
		
	}
}
