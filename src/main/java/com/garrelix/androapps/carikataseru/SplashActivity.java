/*
 * Shows the splash layout, records the start time and starts DatabaseLoadTask. Any exception
 * thrown while creating the screen is caught and its stack trace printed.
 */
package com.garrelix.androapps.carikataseru;

import android.app.Activity;
import android.os.Bundle;

public class SplashActivity extends Activity {

	private long startTime;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_splash);
			startTime=System.currentTimeMillis();
			new DatabaseLoadTask(this).execute();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
