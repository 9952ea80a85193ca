package com.garrelix.androapps.carikataseru;

import android.view.View;
import android.widget.AdapterView;

import com.garrelix.androapps.carikataseru.c.AppUtils;

/**
 * Plays the click sound and then opens the tapped item's URL. It uses the activity's cached
 * soundOn.
 */
class MoreItemClickListener implements AdapterView.OnItemClickListener {
    final MoreActivity activity;

    MoreItemClickListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        AppUtils.playSoundIfEnabled(activity, activity.soundOn);
        AppUtils.openUrl(activity, ((MoreItem) activity.apps.get(position)).url);
    }
}
