/*
 * Shows the result of a finished puzzle: the sub-category name, a score and a star rating worked
 * out from the "key_time" extra, and the best time stored for that sub-category. It receives
 * category, sub-category, colour and image extras. It passes the same values on when the player
 * replays, moves to the next puzzle or goes back to the sub-category list, each time with
 * FLAG_ACTIVITY_CLEAR_TOP. When a network is available it also loads an interstitial ad and opens
 * a dialog asking whether to share the score; ShareClickListener and DismissClickListener handle
 * the dialog's buttons.
 */
package com.garrelix.androapps.carikataseru;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.garrelix.androapps.carikataseru.database.WordDao;
import com.garrelix.androapps.carikataseru.leaderboard.GoogleLeaderBoardActivity;
import com.garrelix.androapps.carikataseru.c.AppUtils;

public class CongratulationActivity extends Activity implements
		View.OnClickListener {
	private ImageView settingsButton;
	private TextView nextButton, categoryLabel;
	private TextView timeText, pointsText;
	private LinearLayout replayLayout, replayAltLayout, categoryLayout;
	private RatingBar ratingBar;
	/**
	 * Best time in seconds from WordDao; -1 means no time is stored, and the time label is then
	 * left as it is.
	 */
	private int timeSeconds;
	String category;
	private String subCategory;
	private String color, image;
	private boolean soundOn = true;
	private Context context;
	/**
	 * Raw value of the "key_time" extra, 0 if the extra is absent. It feeds both the star rating
	 * and computeScore.
	 */
	int points;

	// Maps an ad load error code to a readable message
	final String adErrorMessage(int code) {
		switch (code) {
		case 0:
			return "Internal error";
		case 1:
			return "Invalid request";
		case 2:
			return "Network Error";
		case 3:
			return "No fill";
		}
		// Only codes 0 to 3 get a message, so 3 returns "No fill" and any other code returns an
		// empty string.
		return "";
	}
	InterstitialAd interstitialAd;
	/**
	 * Each call creates a new InterstitialAd, requests an ad with a default AdRequest and attaches
	 * InterstitialAdListener. onCreate calls this only when a network is available.
	 */
	private void loadAd() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		interstitialAd.show();
		interstitialAd.setAdListener(new InterstitialAdListener(this));
	}

	/**
	 * Looks up the leaderboard id for the given sub-category and opens GoogleLeaderBoardActivity
	 * with the points passed as HIGH_SCORE.
	 */
	final void openLeaderBoard(String subCat, int points) {
		String leaderBoardId = AppUtils.getLeaderboardId(subCat);
		Intent i = new Intent(CongratulationActivity.this,
				GoogleLeaderBoardActivity.class);
		i.putExtra("HIGH_SCORE", points);
		i.putExtra("LEADERBOARD_ID", leaderBoardId);
		startActivity(i);
	}

	@Override
	public void onClick(View v) {
		soundOn = AppUtils.getBooleanPreference(this, "key_sound");
		// Uses context, which onCreate sets to this activity; clicks can only arrive after that.
		AppUtils.playSoundIfEnabled(context, soundOn);
		Intent intent;
		switch (v.getId()) {
		case R.id.replay_lay:
		// Both replay layouts and next_btn build the same intent with the same sub-category. With
		// CLEAR_TOP, the activities above an existing WordSearchActivity in the back stack are
		// cleared instead of a new copy being stacked on top of them.
		case R.id.replay_lay_alt:
			intent = new Intent(CongratulationActivity.this,
					WordSearchActivity.class);
			intent.putExtra("key_category", category);
			intent.putExtra("key_sub_category", subCategory);
			intent.putExtra("key_color", color);
			intent.putExtra("key_image", image);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		case R.id.settings_btn:
			startActivity(new Intent(CongratulationActivity.this,
					SettingsActivity.class));
			break;
		case R.id.next_btn:
			intent = new Intent(CongratulationActivity.this,
					WordSearchActivity.class);
			intent.putExtra("key_category", category);
			intent.putExtra("key_sub_category", subCategory);
			intent.putExtra("key_color", color);
			intent.putExtra("key_image", image);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		// Goes back to the sub-category list for the same category, so no sub-category extra is
		// passed.
		case R.id.level_lay:
			intent = new Intent(CongratulationActivity.this,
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
		setContentView(R.layout.activity_congratulation);
		if (AppUtils.isNetworkAvailable(this))
			loadAd();
		context = this;
		category = getIntent().getStringExtra("key_category");
		subCategory = getIntent().getStringExtra("key_sub_category");
		color = getIntent().getStringExtra("key_color");
		image = getIntent().getStringExtra("key_image");
		timeSeconds = WordDao.getMinTime(subCategory);
		// points must be set here, before the rating bar and the points text below use it.
		points = getIntent().getIntExtra("key_time", 0);
		soundOn = AppUtils.getBooleanPreference(this, "key_sound");
		AppUtils.playAlertSoundIfEnabled(this, soundOn);
		settingsButton = (ImageView) findViewById(R.id.settings_btn);
		settingsButton.setOnClickListener(this);
		nextButton = (TextView) findViewById(R.id.next_btn);
		nextButton.setOnClickListener(this);
		categoryLabel = (TextView) findViewById(R.id.category_label);
		timeText = (TextView) findViewById(R.id.time_text);
		pointsText = (TextView) findViewById(R.id.points_text);
		replayLayout = (LinearLayout) findViewById(R.id.replay_lay);
		replayLayout.setOnClickListener(this);
		replayAltLayout = (LinearLayout) findViewById(R.id.replay_lay_alt);
		replayAltLayout.setOnClickListener(this);
		categoryLayout = (LinearLayout) findViewById(R.id.level_lay);
		categoryLayout.setOnClickListener(this);
		ratingBar = (RatingBar) findViewById(R.id.rate);
		ratingBar.setRating(AppUtils.getStarRatingForScreen(this, points));
		ratingBar.setEnabled(false);
		categoryLabel.setText(subCategory);
		pointsText.setText(AppUtils.computeScore(points) + " Points");
		// Example: 125 seconds gives 125 / 60 = 2 minutes and 125 % 60 = 5 seconds, shown as
		// "2:05" because %02d pads the seconds to two digits.
		if (timeSeconds != -1) {
			int timeMinutes = Math.abs(timeSeconds / 60);
			int seconds = Math.abs(timeSeconds % 60);
			timeText.setText(timeMinutes + ":"
					+ String.format("%02d", seconds));
		}
		// The share prompt is built in code and shown only when online. Both button listeners
		// receive this activity and the dialog.
		if(AppUtils.isNetworkAvailable(this)){
			final Dialog dialog=new Dialog(CongratulationActivity.this);
			dialog.setTitle("SELAMAT !");
			LinearLayout layout=new LinearLayout(CongratulationActivity.this);
			layout.setOrientation(LinearLayout.VERTICAL);
			TextView textview=new TextView(CongratulationActivity.this);
			textview.setText("Tunjukan pencapaian skor anda. Share skor ke Leaderboard?");
			textview.setTextColor(Color.WHITE);
			textview.setWidth(240);
			textview.setPadding(4, 0, 4, 10);
			layout.addView(textview);
			Button ok=new Button(CongratulationActivity.this);
			ok.setText("OK");
			ok.setOnClickListener(new ShareClickListener(CongratulationActivity.this,dialog));
			layout.addView(ok);
			Button cancel=new Button(CongratulationActivity.this);
			cancel.setText("TIDAK");
			cancel.setOnClickListener(new DismissClickListener(CongratulationActivity.this,dialog));
			layout.addView(cancel);
			dialog.setContentView(layout);
			dialog.show();
		}
	}

}
