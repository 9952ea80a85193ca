/*
 * Stand-in for the Google Play games sign-in listener type that GoogleLeaderBoardActivity keeps.
 * Nothing calls into it.
 */
package com.google.android.gms.games.a;

public interface a {
}
