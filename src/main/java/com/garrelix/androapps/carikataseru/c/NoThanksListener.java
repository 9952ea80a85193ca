/*
 * Handles the rate dialog's decline button: when an editor is given it commits the never-show flag
 * the dialog checks, then always closes the dialog.
 */
package com.garrelix.androapps.carikataseru.c;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

class NoThanksListener implements View.OnClickListener {
	private final Dialog dialog;
	private final SharedPreferences.Editor editor;
	NoThanksListener(SharedPreferences.Editor editor, Dialog dialog) {
		this.editor = editor;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		if (editor != null) {
			editor.putBoolean("donotshowagain", true);
			editor.commit();
		}
		dialog.dismiss();
	}
}
