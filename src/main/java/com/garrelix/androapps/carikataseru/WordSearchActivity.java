/*
 * Runs one word-search puzzle. It loads the sub-category's words into Constants and shows a
 * countdown, a found-words counter and a banner ad. It reacts to puzzle events that arrive as
 * shared-preference changes through PrefsChangeListener. Static fields and setters let code
 * without an instance set the puzzle size, the found count and the word box text. Pausing or
 * leaving cancels the GameTimer, and startTimer builds a new one from millisLeft, so a restart
 * continues from the last tick.
 */
package com.garrelix.androapps.carikataseru;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.garrelix.androapps.carikataseru.database.WordDao;
import com.garrelix.androapps.carikataseru.c.AppUtils;
import com.garrelix.androapps.carikataseru.c.Constants;

public class WordSearchActivity extends FragmentActivity
        implements View.OnClickListener {
    /**
     * Static so the static setters can reach it without an instance; it points at the input of the
     * most recently created or resumed screen, and is let go when that screen is destroyed.
     */
    private static EditText wordInput;
    /**
     * Set only through setPuzzleSize and shared by every instance. getPuzzleSize reads it for the
     * "found/total" text.
     */
    private static int puzzleSize;
    /**
     * Reset to 0 in initFromIntent so that each new puzzle counts from the start.
     * PrefsChangeListener adds one for each found word.
     */
    static int foundCount = 0;
    private SharedPreferences prefs;
    String color;
    String subCategory ;
    String category;
    /**
     * The remaining time handed to the next GameTimer. GameTimer.onTick overwrites it each second,
     * so the first timer starts from Long.MAX_VALUE and later ones resume from the last tick.
     */
    long millisLeft = Long.MAX_VALUE;
    int minutesLeft;
    int secondsLeft;
    CountDownTimer countDownTimer;
    TextView timerView;
    boolean soundOn;
    TextView progressView;
    private LinearLayout adContainer;
    private AdView adView;
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly. Without
     * this reference the listener could be garbage-collected and stop being called.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener prefListener;
    private DisplayMetrics metrics;
    private float density;
    private int screenWidth;
    private int screenWidthDp;

    private LinearLayout rootLayout;
    private ImageView backButton;
    private ImageView pauseButton;
    String image;

    public WordSearchActivity() {
        soundOn=true;
    }

    public static void setFoundCount(int count) {
        foundCount = count;
    }

    public static void setPuzzleSize(int size) {
        Log.i("DREG", " sz =" + size);
        puzzleSize = size;
    }

    /**
     * This needs a live screen: after onDestroy has cleared wordInput and before any screen
     * resumes, a call throws NullPointerException. The text takes the category color held in
     * Constants.currentStage.
     */
    public static void setWordInput(String word) {
        wordInput.setText(word);
        wordInput.setTextColor(Constants.currentStage);
    }

    private void initFromIntent() {
        foundCount = 0;
        metrics = getResources().getDisplayMetrics();
        density = metrics.density;
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        // The width in dp sets Constants.currentLevel. For example, 1080 px at density 3.0 is 360
        // dp, below 370, so the level becomes 9. 1440 px at density 3.5 is about 411 dp, so the
        // level becomes 10.
        screenWidthDp = (int) (screenWidth / density);
        if (screenWidthDp >= 370) {
            Constants.currentLevel = 10;
        } else {
            Constants.currentLevel = 9;
        }

        Intent intent = getIntent();
        color = intent.getStringExtra("key_color");
        image=intent.getStringExtra("key_image");
        category = intent.getStringExtra("key_category");
        subCategory = intent.getStringExtra("key_sub_category");
        // A missing or non-hex color extra makes Color.parseColor throw IllegalArgumentException,
        // since "#null" cannot be parsed.
        Constants.currentStage = Color.parseColor("#" + color);
        Constants.words = WordDao.getWords(subCategory);
    }

    private void initViews() {
        rootLayout = (LinearLayout) this.findViewById(R.id.rootlayout);

        rootLayout.setBackgroundColor(Color.parseColor("#" + color));


        adContainer = (LinearLayout)findViewById(R.id.adMobView);
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        timerView = (TextView) this.findViewById(R.id.timer);
        // The countdown starts as soon as the views exist, running from millisLeft.
        startTimer();

        backButton = (ImageView) this.findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        pauseButton = (ImageView) this.findViewById(R.id.btn_pause);
        pauseButton.setOnClickListener(this);
        wordInput = (EditText) this.findViewById(R.id.word_input);

        progressView = (TextView) this.findViewById(R.id.progress);
        // Posted, so the "0/total" text is set after the current work on the UI thread has
        // finished rather than immediately.
        progressView.post(new ProgressTextUpdater(this));

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefListener = new PrefsChangeListener(this);
        // Registered here and unregistered in onDestroy, so the listener is active only while this
        // screen exists.
        prefs.registerOnSharedPreferenceChangeListener(prefListener);
    }

    final int getFoundWordCount() {
        // Reports one less than the counter, so a foundCount of 3 shows as 2.
        return foundCount - 1;
    }

    final int getPuzzleSize() {
        return puzzleSize;
    }

    final void startTimer() {
        countDownTimer = new GameTimer(this, millisLeft, 1000);
        countDownTimer.start();
    }

    @Override
    public void onClick(View view) {
        soundOn = AppUtils.getBooleanPreference(WordSearchActivity.this, "key_sound");
        AppUtils.playSoundIfEnabled(this, soundOn);
        switch(view.getId()) {
            case R.id.btn_back:{
                // Both buttons cancel the countdown before leaving. Only the pause path passes on
                // the category, image, color and sub-category.
                countDownTimer.cancel();
                Intent intent= new Intent(this, AppsActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.btn_pause:{
                countDownTimer.cancel();
                Intent intent= new Intent(this, PausedActivity.class);
                intent.putExtra("key_category", category);
                intent.putExtra("key_image", image);
                intent.putExtra("key_color", color);
                intent.putExtra("key_sub_category", subCategory);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the color, the words and currentLevel are already set
        // when the layout's views are built.
        initFromIntent();
        setContentView(R.layout.activity_wordsearch);
        initViews();
    }

    /**
     * The ad view is created in initViews; here it is destroyed along with the activity. The
     * preference listener and the timer stop with it, so a closed puzzle no longer follows the game.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        prefs.unregisterOnSharedPreferenceChangeListener(prefListener);
        countDownTimer.cancel();
        // The static reference is cleared only if it still points at this screen's own input. A
        // newer screen that has already taken it over keeps it.
        if (wordInput == findViewById(R.id.word_input)) {
            wordInput = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The static reference is retaken on every resume so that the static setters reach the
        // screen now in front.
        wordInput = (EditText) this.findViewById(R.id.word_input);
        if (adView != null) {
            adView.resume();
        }
    }

}
