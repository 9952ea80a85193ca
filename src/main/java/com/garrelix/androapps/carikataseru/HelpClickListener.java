/*
 * Opens the help screen from settings after the click sound. The sound preference is read again on
 * each click so the latest setting applies.
 */
package com.garrelix.androapps.carikataseru;

import android.content.Intent;
import android.view.View;

import com.garrelix.androapps.carikataseru.c.AppUtils;

class HelpClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    HelpClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.soundOn = AppUtils.getBooleanPreference(activity, "key_sound");
        AppUtils.playSoundIfEnabled(activity, activity.soundOn);
        activity.startActivity(new Intent(activity, HelpActivity.class));
    }
}
