/*
 * Displays help.html from the app's assets in a WebView with built-in zoom controls. The view's
 * background is first made transparent and then set to the modal_background drawable.
 */
package com.garrelix.androapps.carikataseru;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

public class HelpActivity extends Activity {
	private WebView helpView;
	private TextView titleText;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		helpView=(WebView)findViewById(R.id.help_view);
		helpView.loadUrl("file:///android_asset/help.html");
		helpView.getSettings().setBuiltInZoomControls(true);
		titleText=(TextView)findViewById(R.id.top_label);
		helpView.setBackgroundColor(Color.TRANSPARENT);
		helpView.setBackgroundResource(R.drawable.modal_background);
	}

}
