/*
 * Flips the stored sound preference and swaps the settings icon to match the new value.
 */
package com.garrelix.androapps.carikataseru;

import android.view.View;

import com.garrelix.androapps.carikataseru.c.AppUtils;

class SoundToggleClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    SoundToggleClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.soundOn = AppUtils.getBooleanPreference(activity, "key_sound");
        // The click plays according to the setting before the flip. Switching sound off therefore
        // still clicks, and switching it on stays silent.
        AppUtils.playSoundIfEnabled(activity, activity.soundOn);
        if (activity.soundOn) {
            AppUtils.saveBooleanPreference(activity, "key_sound", false);
            activity.soundIcon.setImageResource(R.drawable.sound_off);
        } else {
            AppUtils.saveBooleanPreference(activity, "key_sound", true);
            activity.soundIcon.setImageResource(R.drawable.sound_on);
        }
    }
}
