/*
 * Closes the congratulation dialog it was built with. The activity reference is kept, but a click
 * only dismisses the dialog.
 */
package com.garrelix.androapps.carikataseru;

import android.app.Dialog;
import android.view.View;

class DismissClickListener
        implements android.view.View.OnClickListener {
    private final Dialog dialog;
    final CongratulationActivity activity;

    DismissClickListener(CongratulationActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
