/*
 * Signs the player in to Play Games, optionally submits a score, opens a leaderboard and finishes.
 * onCreate reads the HIGH_SCORE and LEADERBOARD_ID extras and starts sign-in; GameHelper reports
 * success by calling submitScoreAndFinish, or onCreate reaches it directly when already signed in.
 * onStart and onStop connect and disconnect the games client, and activity results go to the
 * helper so sign-in can complete.
 */
package com.garrelix.androapps.carikataseru.leaderboard;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.google.android.gms.games.Player;
import com.garrelix.androapps.carikataseru.R;

public class GoogleLeaderBoardActivity extends FragmentActivity {

	private GameHelper helper;
	private int highScore = 0;
	private String leaderboardId = "";

	// Request codes for the UIs that we show with startActivityForResult:
	final int resolveRequestCode = 5000;
	final int leaderboardRequestCode = 5001;
	boolean hasHighScore = false;
	private static final boolean ENABLE_DEBUG = true;

	private static final String TAG = "DREG";

	public void onSignInFailed() {
		
	}

	/**
	 * A null current player is only logged. The finally block ends this activity even if
	 * submitting or opening the leaderboard throws, while the started leaderboard screen keeps
	 * running on its own.
	 */
	public void submitScoreAndFinish() {

		Player player = helper.getGamesClient().getCurrentPlayer();
		if (player == null) {
			Log.d(TAG, "mGamesClient.getCurrentPlayer() is NULL!");
		} else {
			player.getDisplayName();
		}
		try {

			if (hasHighScore) {
				submitScore();
				showLeaderboard();
			} else {
				showLeaderboard();
			}
		} finally {

			finish();
		}
	}

	public void showLeaderboard() {
		// show leaderboard
		if (helper.isSignedIn()) {
			startActivityForResult(
					helper.getGamesClient().getLeaderboardIntent(leaderboardId), leaderboardRequestCode);
		} else {
			// With no LEADERBOARD_ID extra the message starts with an empty ID.
			helper.showMessage(leaderboardId + " "+ getString(R.string.not_signed_in));
		}

	}
	   public void submitScore() {

		   helper.getGamesClient().submitScore(leaderboardId, highScore);
	   }

	com.google.android.gms.games.a.a signInListener = new SignInListener(this);

	@Override
	protected void onActivityResult(int requestCode, int responseCode,
			Intent intent) {
		// Forwarded first so the helper can complete a sign-in that needed a resolution screen.
		helper.handleActivityResult(requestCode, responseCode, intent);
		super.onActivityResult(requestCode, responseCode, intent);
	}

	/**
	 * Called when the activity is first created. This is where you should
	 * extract the data needed to show the screen.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		helper = new GameHelper(this);
		// connect must come first: it creates the client helper that setDebugLogging forwards to
		// and that every later helper call uses.
		helper.connect();
		helper.setDebugLogging(ENABLE_DEBUG,TAG);
		

		Intent intent = getIntent();

		// without a HIGH_SCORE extra only the leaderboard is shown
		if (intent.hasExtra("HIGH_SCORE")) {
			highScore = intent.getIntExtra("HIGH_SCORE", 0);
			hasHighScore = true;
		} else {
			if (ENABLE_DEBUG) {
				Log.i(TAG, "HIGH_SCORE is missing");
			}			
		}


		if (intent.hasExtra("LEADERBOARD_ID")) {
			leaderboardId = intent.getStringExtra("LEADERBOARD_ID");
		} else {
			if (ENABLE_DEBUG) {
				Log.d(TAG, "LEADERBOARD_ID is missing");
				
			}
		}

		
		
		
			// Both branches reach submitScoreAndFinish once signed in; a failed sign-in calls the
			// empty onSignInFailed and leaves this screen open.
			if (!helper.isSignedIn()) {
				helper.beginUserInitiatedSignIn();
			} else {
				helper.onSignInSucceeded();				
			}
	}





	@Override
	protected void onDestroy() {
		super.onDestroy();		
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		helper.connectGamesClient();
	}

	@Override
	protected void onStop() {
		super.onStop();
		helper.disconnectGamesClient();
	}

}
