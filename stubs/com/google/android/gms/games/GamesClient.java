/*
 * Stand-in for the Google Play games client, which is not to be had here. connect() signs in a
 * local player; getCurrentPlayer() gives the player signed in (null when not connected);
 * submitScore keeps a submitted score as the player's best on that leaderboard, for as long as the
 * process lives; getLeaderboardIntent gives the Intent that shows that leaderboard, with the best
 * score kept for it.
 */
package com.google.android.gms.games;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public final class GamesClient {
    public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
    public static final String EXTRA_LEADERBOARD_ID = "LEADERBOARD_ID";
    public static final String EXTRA_SCORE = "SCORE";

    private static final Map<String, Long> bestScores = new HashMap<String, Long>();

    private Player player;

    public void connect() {
        player = new Player("Pemain");
    }

    public void disconnect() {
        player = null;
    }

    public boolean isConnected() {
        return player != null;
    }

    public Player getCurrentPlayer() {
        return player;
    }

    public void submitScore(String leaderboardId, long score) {
        Long best = bestScores.get(leaderboardId);
        if (best == null || score > best) {
            bestScores.put(leaderboardId, score);
        }
    }

    public Intent getLeaderboardIntent(String leaderboardId) {
        Intent intent = new Intent(ACTION_SHOW_LEADERBOARD);
        intent.putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
        if (bestScores.containsKey(leaderboardId)) {
            intent.putExtra(EXTRA_SCORE, bestScores.get(leaderboardId).longValue());
        }
        return intent;
    }
}
