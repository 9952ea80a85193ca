/*
 * Stand-in for the Google Play games player.
 */
package com.google.android.gms.games;

public final class Player {
    private final String displayName;

    Player(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
