/*
 * Starts email support from the settings screen after the click sound. It calls sendEmail only
 * when AppUtils reports a network; otherwise a short toast asks the user to go online.
 */
package com.garrelix.androapps.carikataseru;

import android.view.View;
import android.widget.Toast;

import com.garrelix.androapps.carikataseru.c.AppUtils;

class EmailClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    EmailClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.soundOn = AppUtils.getBooleanPreference(activity, "key_sound");
        AppUtils.playSoundIfEnabled(activity, activity.soundOn);
        if (AppUtils.isNetworkAvailable(activity)) {
            activity.sendEmail();
        } else {
			Toast.makeText(activity, "Please Go online for email support", Toast.LENGTH_SHORT).show();
        }
    }
}
