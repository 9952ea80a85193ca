package com.garrelix.androapps.carikataseru.leaderboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.games.GamesClient;

/**
 * Holds the games client and signs the player in, reporting each new sign-in through the
 * callbacks given to setup.
 */
public class GamesClientHelper {
	private final Activity activity;
	private SignInCallbacks callbacks;
	private GamesClient gamesClient;
	private boolean debugLog = false;
	private String debugTag = "GamesClientHelper";

	public GamesClientHelper(Activity activity) {
		this.activity = activity;
	}

	public void setup(SignInCallbacks callbacks, int clientsToUse, String[] scopes) {
		this.callbacks = callbacks;
		gamesClient = new GamesClient();
	}

	public void enableDebugLog(boolean enabled, String tag) {
		debugLog = enabled;
		debugTag = tag;
	}

	public GamesClient getGamesClient() {
		return gamesClient;
	}

	public boolean isSignedIn() {
		return gamesClient.isConnected();
	}

	public void beginUserInitiatedSignIn() {
		connect();
	}

	/**
	 * Connects only when not signed in yet, so a sign-in already reported is not reported again.
	 */
	public void onStart(Activity act) {
		if (!isSignedIn()) {
			connect();
		}
	}

	public void onStop() {
		gamesClient.disconnect();
	}

	public void onActivityResult(int requestCode, int responseCode, Intent intent) {
		if (debugLog) {
			Log.d(debugTag, "onActivityResult " + requestCode + " " + responseCode);
		}
	}

	public void showAlert(String message) {
		new AlertDialog.Builder(activity).setMessage(message)
				.setNeutralButton(android.R.string.ok, null).show();
	}

	private void connect() {
		gamesClient.connect();
		if (gamesClient.isConnected()) {
			callbacks.onSignInSucceeded();
		} else {
			callbacks.onSignInFailed();
		}
	}
}
