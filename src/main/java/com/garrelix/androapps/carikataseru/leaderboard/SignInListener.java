package com.garrelix.androapps.carikataseru.leaderboard;

/**
 * The sign-in listener that GoogleLeaderBoardActivity keeps; sign-in results reach the activity
 * through GameHelper.
 */
class SignInListener implements com.google.android.gms.games.a.a {
	final GoogleLeaderBoardActivity activity;

	SignInListener(GoogleLeaderBoardActivity activity) {
		this.activity = activity;
	}
}
