/*
 * Only dismisses the dialog, leaving the launch count growing so the prompt returns on the next
 * counted launch.
 */
package com.garrelix.androapps.carikataseru.c;

import android.app.Dialog;
import android.view.View;

class RemindLaterListener implements View.OnClickListener {
	private final Dialog dialog;
	
	RemindLaterListener(Dialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
