/*
 * Turns the congratulation dialog's share button into a leaderboard submission. The score computed
 * from the activity's points goes to openLeaderBoard for the current category, and then the dialog
 * closes.
 */
package com.garrelix.androapps.carikataseru;

import android.app.Dialog;
import android.view.View;

import com.garrelix.androapps.carikataseru.c.AppUtils;

class ShareClickListener
        implements android.view.View.OnClickListener {
    private final Dialog dialog;
    final CongratulationActivity activity;

    ShareClickListener(CongratulationActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.openLeaderBoard(activity.category, AppUtils.computeScore(activity.points));
        dialog.dismiss();
    }
}
