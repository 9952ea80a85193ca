package com.garrelix.androapps.carikataseru.c;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Opens the store page through a market: URI, then stores the never-show flag. If no activity
 * handles that URI, the page is not opened, and the dialog still closes for good.
 */
class RateClickListener implements View.OnClickListener {
	private final Context context;
	private final Dialog dialog;
	private final SharedPreferences.Editor editor;
	
	RateClickListener(Context context, Dialog dialog, SharedPreferences.Editor editor) {
		this.context = context;
		this.dialog = dialog;
		this.editor = editor;
	}
	
	@Override
	public void onClick(View v) {
		AppUtils.openUrl(context, "market://details?id=com.garrelix.androapps.carikataseru");
		dialog.dismiss();
		editor.putBoolean("donotshowagain", true);
		editor.commit();
	}
}
