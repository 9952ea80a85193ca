/*
 * Closes the settings screen after playing the click sound. The sound preference is read fresh on
 * each click, so a toggle made just before takes effect.
 */
package com.garrelix.androapps.carikataseru;

import android.view.View;

import com.garrelix.androapps.carikataseru.c.AppUtils;

class BackClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    BackClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.soundOn = AppUtils.getBooleanPreference(activity, "key_sound");
        if (activity.soundOn) {
            AppUtils.playSoundIfEnabled(activity, activity.soundOn);
        }
        activity.finish();
    }
}
