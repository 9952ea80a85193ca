package com.garrelix.androapps.carikataseru.leaderboard;

/**
 * Told by GamesClientHelper how a sign-in ended.
 */
public interface SignInCallbacks {
	void onSignInFailed();

	void onSignInSucceeded();
}
