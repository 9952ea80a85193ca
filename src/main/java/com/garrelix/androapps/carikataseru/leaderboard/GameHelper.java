package com.garrelix.androapps.carikataseru.leaderboard;

import android.content.Intent;

import com.google.android.gms.games.GamesClient;

/**
 * Wrapper around GamesClientHelper that forwards the sign-in callbacks to
 * the leaderboard activity.
 */
public class GameHelper implements SignInCallbacks {

	/**
	 * Enable logins for Google Play games
	 * 
	 */
	public static final int CLIENT_GAMES = 0x01;

	/**
	 * Enable logins for Google+ services
	 * 
	 */
	public static final int CLIENT_PLUS = 0x02;

	/**
	 * Enable logins for all APIs we support.
	 * 
	 */
	public static final int CLIENT_ALL = 0x07;

	/**
	 * Enable logins for the app state service.
	 * 
	 */
	public static final int CLIENT_APPSTATE = 0x04;

	/**
	 * Only the games client is requested. scopes is never assigned here, so null is what gets
	 * passed to setup.
	 */
	protected int requestedClients = CLIENT_GAMES;
	private String[] scopes;

	protected String logTag = "BaseGameActivity";
	protected boolean debugLogging = false;
	GoogleLeaderBoardActivity activity;

	protected GamesClientHelper gamesClientHelper;

	public GameHelper(GoogleLeaderBoardActivity googleLeaderBoardActivity) {
		this.activity = googleLeaderBoardActivity;
	}

	/**
	 * Must run before any other method here. Every other call dereferences gamesClientHelper,
	 * which is null until now, and would throw NullPointerException.
	 */
	public void connect() {
		 gamesClientHelper = new GamesClientHelper(activity);
			// This applies only if logging was enabled earlier. A later setDebugLogging call
			// reaches the helper directly instead.
			if(debugLogging){
				gamesClientHelper.enableDebugLog(debugLogging, logTag);
			}
			gamesClientHelper.setup(this, requestedClients, scopes);
	}
	/**
	 * Forwards an activity result to the games client helper.
	 * 
	 * @param requestCode
	 *            The request code originally supplied to startActivityForResult
	 *            ().
	 * @param responseCode
	 *            The response code received to startActivityForResult().
	 * 
	 * @param intent
	 *            The intent received to startActivityForResult().
	 */
	public void handleActivityResult(int requestCode, int responseCode,
			Intent intent) {
		gamesClientHelper.onActivityResult(requestCode, responseCode, intent);
	}
	/**
	 * Show a message to the player.
	 * 
	 * @param message
	 *            The message to show.
	 */
	public void showMessage(String message) {
		gamesClientHelper.showAlert(message);
	}

	/** Enables debug logging */
	public void setDebugLogging(boolean debug, String tag) {
	    debugLogging = debug;
	    logTag = tag;
	    
	    if (gamesClientHelper != null) {
	        gamesClientHelper.enableDebugLog(debug, tag);
	    }
	}

       public GamesClient getGamesClient() {		
		return gamesClientHelper.getGamesClient();
	}
	 /**
      * Returns whether or not the user is signed in.
      *
      * @return True if signed in.
      */
	 public boolean isSignedIn() {
	 	return gamesClientHelper.isSignedIn(); 
	 }
	 /** 
	  * Starts the user sign-in flow.
	  */
	 public void beginUserInitiatedSignIn() {
	 			gamesClientHelper.beginUserInitiatedSignIn();		
	 }
	
	/**
	 * Sign-in results go straight to the activity. Success triggers score submission and finish.
	 */
	@Override
	public void onSignInFailed() {
		activity.onSignInFailed();
		
	}

	@Override
	public void onSignInSucceeded() {
		activity.submitScoreAndFinish();
		
	}



	
	 /**
	  * Uses the activity given at construction, not one passed per call.
	  */
	 public void connectGamesClient() {
	 		gamesClientHelper.onStart(activity);		
	 	}
	 	
	 	/**
	 	 * Disconnects the games client.
	 	 */
		public void disconnectGamesClient() {
			gamesClientHelper.onStop();
		}

}
