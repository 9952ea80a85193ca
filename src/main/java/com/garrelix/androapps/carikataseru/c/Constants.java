/*
 * Holds constant string keys and ad unit IDs alongside three mutable static fields that act as
 * global game state, readable and writable from any class.
 */
package com.garrelix.androapps.carikataseru.c;

public class Constants {

	public static final String BANNER_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
	public static final String INTERSTITIAL_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";

	public static final String KEY_SOUND = "key_sound";
	public static final String KEY_RESET = "key_reset";
	public static final String KEY_FOUND = "key_found";
	public static final String KEY_TIME = "key_time";
	public static final String KEY_TIME_START = "key_time_start";
	public static final String KEY_GAME_COMPLETED = "key_game_completed";
	public static final String KEY_CATEGORY="key_category";
	public static final String KEY_SUBCATEGORY="key_sub_category";
	public static final String KEY_COLOR="key_color";
	public static final String KEY_IMAGE="key_image";

	/**
	 * Not final: these start at zero and null and last only as long as the process.
	 */
	public static int currentStage;
	public static int currentLevel;
	public static String [] words;

}
