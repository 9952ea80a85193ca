/*
 * Static helpers shared across the game: they turn a score into a star rating scaled by screen
 * width, map a category title to a leaderboard ID, check the network, read an asset into bytes,
 * open a URL, play short sounds and read or write preferences. One MediaPlayer is held in a static
 * field, so playSound and stopSound share it and at most one sound from these helpers plays at a
 * time. The preference helpers use the default preferences store, not the named store the rate
 * dialog uses.
 */
package com.garrelix.androapps.carikataseru.c;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;

import com.garrelix.androapps.carikataseru.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

public class AppUtils {

	/**
	 * Resolved once when the class loads, not on each use.
	 */
	public static final File externalStorageDir = Environment.getExternalStorageDirectory();	
	/**
	 * Shared by playSound and stopSound; null whenever no sound is held.
	 */
	private static MediaPlayer mediaPlayer = null;

	/**
	 * Picks the table by dp width: the large-screen table is the small one shifted up by 60
	 * points, with a wider 5-star band up to 120.
	 */
	public static float getStarRatingForScreen(Activity activity, int score) {
		boolean isLargeScreen = isLargeScreen(activity);

		float rating = 0.0f;
		// the score will be higher on large screen because of large area on
		// screen
		if (isLargeScreen) {
			rating = getStarRatingLargeScreen(score);
		} else {
			rating = getStarRatingSmallScreen(score);
		}
		return rating;
	}

	/**
	 * Lower scores rate higher: 1 to 60 gives 5 stars, then each further 10 points drops half a
	 * star, so 65 gives 4.5 and 125 gives 1.5; zero, negative or above 150 gives 0.
	 */
	public static float getStarRatingSmallScreen(int score) {
		return score > 0 && score <= 60 ? 5.0f : score > 60 && score <= 70 ? 4.5f
				: score > 70 && score <= 80 ? 4.0f
						: score > 80 && score <= 90 ? 3.5f
								: score > 90 && score <= 100 ? 3.0f
										: score > 100 && score <= 110 ? 2.5f : score > 110
												&& score <= 120 ? 2.0f : score > 120
												&& score <= 130 ? 1.5f : score > 130 && score <= 140 ? 1.0f
												: score > 140 && score <= 150 ? 0.5f : 0f;
	}

	/**
	 * Same half-star steps from 121 upward, so 125 gives 4.5 and 205 gives 0.5; zero, negative or
	 * above 210 gives 0.
	 */
	public static float getStarRatingLargeScreen(int score) {
		return score > 0 && score <= 120 ? 5.0f : score > 120 && score <= 130 ? 4.5f
				: score > 130 && score <= 140 ? 4.0f
						: score > 140 && score <= 150 ? 3.5f
								: score > 150 && score <= 160 ? 3.0f
										: score > 160 && score <= 170 ? 2.5f : score > 170
												&& score <= 180 ? 2.0f : score > 180
												&& score <= 190 ? 1.5f : score > 190 && score <= 200 ? 1.0f
												: score > 200 && score <= 210 ? 0.5f : 0f;
	}

	/**
	 * Compares case-insensitively against fixed English and Indonesian category titles; any
	 * unmatched title falls back to the same ID as "Top of the World". A null category throws
	 * NullPointerException.
	 */
	public static String getLeaderboardId(String category){
		String leaderboardId = "CgkI0rLk-PwEEAIQBw";
		if(category.equalsIgnoreCase("Top of the World")){
			leaderboardId = "CgkI0rLk-PwEEAIQBw";
		}else if(category.equalsIgnoreCase("Smarty Words Pack")){
			leaderboardId = "CgkI0rLk-PwEEAIQCA";
		}else if(category.equalsIgnoreCase("Lovely Things Pack")){
			leaderboardId = "CgkI0rLk-PwEEAIQCQ";
		}else if(category.equalsIgnoreCase("Hungry to Play Pack")){
			leaderboardId = "CgkI0rLk-PwEEAIQCg";
		}else if(category.equalsIgnoreCase("Whole Lotta Words Pack")){
			leaderboardId = "CgkI0rLk-PwEEAIQDA";
		}else if(category.equalsIgnoreCase("Pets and Plants Pack")){
			leaderboardId = "CgkI0rLk-PwEEAIQEA";
		}else if(category.equalsIgnoreCase("Outta this World Pack")){
			leaderboardId = "CgkI0rLk-PwEEAIQCw";
		}else if(category.equalsIgnoreCase("Movie Mashup Pack")){
			leaderboardId = "CgkI0rLk-PwEEAIQDw";
		}else if(category.equalsIgnoreCase("Stars & Stripes Pack")){
			leaderboardId = "CgkI0rLk-PwEEAIQEQ";
		}else if(category.equalsIgnoreCase("Flora & Fauna & Food Pack")){
			leaderboardId = "CgkI0rLk-PwEEAIQDg";
		}else if(category.equalsIgnoreCase("European Vacation")){
			leaderboardId = "CgkI0rLk-PwEEAIQDQ";
			//in indonesia
		}else if(category.equalsIgnoreCase("Ayo Mulai")){
			leaderboardId = "CgkI0rLk-PwEEAIQAQ";
		}else if(category.equalsIgnoreCase("Nama Kota Indonesia")){
			leaderboardId = "CgkI0rLk-PwEEAIQAg";
		}else if(category.equalsIgnoreCase("Olah Raga")){
			leaderboardId = "CgkI0rLk-PwEEAIQAw";
		}else if(category.equalsIgnoreCase("Nama Pulau Indonesia")){
			leaderboardId = "CgkI0rLk-PwEEAIQBA";
		}else if(category.equalsIgnoreCase("Sejarah")){
			leaderboardId = "CgkI0rLk-PwEEAIQBQ";
		}else if(category.equalsIgnoreCase("Favorit Ku")){
			leaderboardId = "CgkI0rLk-PwEEAIQBg";
		}
		

		return leaderboardId;
	}

	/**
	 * Integer division makes the score fall as time grows: 1000 seconds gives 100 and 30 seconds
	 * gives 3333; secs must be nonzero or ArithmeticException is thrown.
	 */
	public static int computeScore(int secs) {
		int score = 100000/secs;
		
		
		return score;
	}

	/**
	 * Converts the display's pixel width to density-independent pixels; for example 720 px at
	 * density 2.0 is 360 dp, not large, while 1080 px at 2.625 is about 411 dp, large.
	 */
	public static boolean isLargeScreen(Activity activity) {

		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		float logicalDensity = metrics.density;
		Display display = activity.getWindowManager().getDefaultDisplay();
		int pixelWidth = display.getWidth();
		int dpWidth = (int) (pixelWidth / logicalDensity);
		return dpWidth >= 370;
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		// Null when no network is active; otherwise the network must be both connected and
		// available.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected()&& activeNetworkInfo.isAvailable();
	}


	/**
	 * Copies the asset in 2048-byte chunks into a growing buffer; any exception, such as a missing
	 * asset, is printed and null is returned instead of bytes.
	 */
	public static byte[] readAsset(Context context, String assetName) {
		byte[] data = null;
		try {
			InputStream inputStream = context.getAssets().open(assetName);
			byte[] buff= new byte[2048];
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			for (int len = 0; (len=inputStream.read(buff)) != -1;) {
				baos.write(buff, 0, len);
			}
			inputStream.close();
			data = baos.toByteArray();
			baos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
	}

	/**
	 * Nothing opens when no installed app handles the URL (a market: link on a device without the
	 * store).
	 */
	public static void openUrl(Context context, String url){
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}


	public static void playAlertSoundIfEnabled(Context context, boolean isEnable){
		if (isEnable) {
			playSound(context, R.raw.alert);
		}
	}

	public static void playSoundIfEnabled(Context context, boolean isEnable){
		if (isEnable) {
			playSound(context, R.raw.click);
		}
	}

	/**
	 * Releasing the previous player first means a new sound cuts off any sound still playing.
	 */
	public static void playSound(Context context, int soundMediaId){	
		stopSound(context);
		mediaPlayer = MediaPlayer.create(context, soundMediaId);
		mediaPlayer.setLooping(false);
		mediaPlayer.start();
	}
	
	/**
	 * Nulling the field after release makes a second call do nothing.
	 */
	public static void stopSound(Context context){	
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	public static final boolean saveBooleanPreference(Context context, String key, boolean value){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

		SharedPreferences.Editor editor = prefs.edit();
		// commit writes synchronously and returns whether the write succeeded, which is passed
		// back to the caller.
		return editor.putBoolean(key, value).commit();	
	}

	public static final boolean saveLongPreference(Context context, String key, long value){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

		SharedPreferences.Editor editor = prefs.edit();
		return editor.putLong(key, value).commit();
		
	}
	public static final boolean getBooleanPreference(Context context, String key){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// A key never saved reads as true, so flags stored this way default to on.
		return prefs.getBoolean(key, true);
	}

}
