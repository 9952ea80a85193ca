package com.garrelix.androapps.carikataseru;

import android.view.View;
import android.widget.AdapterView;

import com.garrelix.androapps.carikataseru.c.AppUtils;

/**
 * Plays the click sound and then opens the tapped item's URL. The sound preference is read
 * again on each tap, so a change made in settings applies at once.
 */
class MoreItemClickListener implements AdapterView.OnItemClickListener {
    final MoreActivity activity;

    MoreItemClickListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        activity.soundOn = AppUtils.getBooleanPreference(activity, "key_sound");
        AppUtils.playSoundIfEnabled(activity, activity.soundOn);
        AppUtils.openUrl(activity, ((MoreItem) activity.apps.get(position)).url);
    }
}
