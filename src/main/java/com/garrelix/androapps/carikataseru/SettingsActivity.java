/*
 * Settings screen. The sound icon reflects the stored "key_sound" preference, and a rate prompt
 * may be shown when the screen opens. Each button gets its own listener, built with this activity:
 * back, sound toggle, feedback email, help, more apps and score reset.
 */
package com.garrelix.androapps.carikataseru;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.garrelix.androapps.carikataseru.c.AppUtils;
import com.garrelix.androapps.carikataseru.c.RateDialog;

public class SettingsActivity extends Activity{
	private Context activityContext;
	ImageView soundIcon;
	boolean soundOn=true;
	private String supportEmail="feedback@mail.example";
	/**
	 * Builds an ACTION_SEND intent addressed to supportEmail with a fixed subject and an email
	 * MIME type, then shows a chooser titled "Email:". The new-task flag is set on the inner
	 * intent.
	 */
	public void sendEmail(){
		Intent i = new Intent(Intent.ACTION_SEND);
		i.putExtra(Intent.EXTRA_EMAIL, new String[]{supportEmail});
	    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    i.putExtra(Intent.EXTRA_SUBJECT, "Cari Kata Seru");
	    i.setType("vnd.android.cursor.dir/email");
	    startActivity(Intent.createChooser(i, "Email:"));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		this.activityContext=this;
		soundIcon=(ImageView)findViewById(R.id.sound_icon);
		// The icon is chosen only once, when the screen is created, from the stored preference.
		soundOn=AppUtils.getBooleanPreference(this, "key_sound");
		if(soundOn)
			soundIcon.setImageResource(R.drawable.sound_on);
		else
			soundIcon.setImageResource(R.drawable.sound_off);
		RateDialog.showRateDialogIfNeeded(SettingsActivity.this);
		findViewById(R.id.next_btn).setOnClickListener(new BackClickListener(SettingsActivity.this));
		findViewById(R.id.sound_button).setOnClickListener(new SoundToggleClickListener(SettingsActivity.this));
		findViewById(R.id.feedback_button).setOnClickListener(new EmailClickListener(SettingsActivity.this));
		findViewById(R.id.help_button).setOnClickListener(new HelpClickListener(SettingsActivity.this));
		findViewById(R.id.more_button).setOnClickListener(new MarketLinkListener(SettingsActivity.this));
		findViewById(R.id.reset_button).setOnClickListener(new ResetScoreListener(SettingsActivity.this));
	}

}
