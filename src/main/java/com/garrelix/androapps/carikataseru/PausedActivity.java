/*
 * Pause menu shown during a puzzle. It receives category, sub-category, colour and image extras
 * and displays the sub-category name. Resume, the continue button and the back key all store the
 * current time under "key_time_start" and then finish, which returns to the screen below. Play
 * restarts WordSearchActivity with the same extras and the level layout opens SubCategoryActivity
 * for the category, both with FLAG_ACTIVITY_CLEAR_TOP; settings opens SettingsActivity on top of
 * this screen.
 */
package com.garrelix.androapps.carikataseru;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrelix.androapps.carikataseru.c.AppUtils;

public class PausedActivity extends Activity implements View.OnClickListener {
	private TextView subCategoryText;
	private String category, subCategory, color, image;
	private TextView continueButton;
	private LinearLayout playLayout, resumeLayout, settingsLayout,
			subCategoryLayout;
	private boolean soundOn = true;
	/**
	 * Set to this activity in onCreate; onClick passes it to playSoundIfEnabled.
	 */
	private Context context;

	@Override
	public void onClick(View v) {
		soundOn = AppUtils.getBooleanPreference(this, "key_sound");
		AppUtils.playSoundIfEnabled(context, soundOn);
		Intent intent;
		switch (v.getId()) {
		case R.id.settings_lay:
			intent=new Intent(PausedActivity.this, SettingsActivity.class);
			startActivity(intent);
			break;
		// With CLEAR_TOP, the activities above an existing WordSearchActivity, this one included,
		// are cleared instead of a new copy being stacked on top of them.
		case R.id.play_lay:
			intent = new Intent(PausedActivity.this, WordSearchActivity.class);
			intent.putExtra("key_category", category);
			intent.putExtra("key_sub_category", subCategory);
			intent.putExtra("key_color", color);
			intent.putExtra("key_image", image);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		case R.id.resume_lay:
		// Both resume controls write the current time in milliseconds under "key_time_start"
		// before finishing, the same as the back key does below.
		case R.id.next_btn:
			AppUtils.saveLongPreference(this, "key_time_start",
					System.currentTimeMillis());
			finish();
			break;
		case R.id.level_lay:
			intent = new Intent(PausedActivity.this,
					SubCategoryActivity.class);
			intent.putExtra("key_category", category);
			intent.putExtra("key_color", color);
			intent.putExtra("key_image", image);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_paused);
		context = this;
		category = getIntent().getStringExtra("key_category");
		subCategory = getIntent().getStringExtra("key_sub_category");
		color = getIntent().getStringExtra("key_color");
		image = getIntent().getStringExtra("key_image");
		subCategoryText = (TextView) findViewById(R.id.sub_category_label);
		subCategoryText.setText(this.subCategory);
		continueButton = (TextView) findViewById(R.id.next_btn);
		continueButton.setOnClickListener(this);
		resumeLayout = (LinearLayout) findViewById(R.id.resume_lay);
		resumeLayout.setOnClickListener(this);
		playLayout = (LinearLayout) findViewById(R.id.play_lay);
		playLayout.setOnClickListener(this);
		settingsLayout = (LinearLayout) findViewById(R.id.settings_lay);
		settingsLayout.setOnClickListener(this);
		subCategoryLayout = (LinearLayout) findViewById(R.id.level_lay);
		subCategoryLayout.setOnClickListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed by returning true, so the default back handling never runs; it
		// takes the same path as resume.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AppUtils.saveLongPreference(this, "key_time_start",
					System.currentTimeMillis());
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
