/*
 * Drives the puzzle screen from shared-preference changes. A "key_found" change plays the alert
 * sound, counts a found word and refreshes the progress text. A "key_game_completed" change stops
 * the clock, stores the shown time and opens the congratulation screen. A "key_time_start" change
 * starts a new countdown from the time left. The three keys are tested separately, so a change
 * acts only on the branch for its own key.
 */
package com.garrelix.androapps.carikataseru;

import android.content.Intent;
import android.content.SharedPreferences;

import com.garrelix.androapps.carikataseru.database.WordDao;
import com.garrelix.androapps.carikataseru.c.AppUtils;

class PrefsChangeListener
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    final WordSearchActivity activity;

    PrefsChangeListener(WordSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("key_found".equals(key)) {
            activity.soundOn = AppUtils.getBooleanPreference(activity, "key_sound");
            AppUtils.playAlertSoundIfEnabled(activity, activity.soundOn);
            // The count is raised before the text is built. The text then shows this count minus
            // one through getFoundWordCount.
            activity.foundCount = activity.foundCount + 1;
            activity.progressView.setText(activity.getFoundWordCount() + "/" + activity.getPuzzleSize());
        }
        if ("key_game_completed".equals(key)) {
            // The timer is cancelled first so that no further tick rewrites the text while it is
            // being read.
            activity.countDownTimer.cancel();
            // timer text is "m:ss", converted to total seconds
            String[] times = activity.timerView.getText().toString().split(":");
            int minutes = Integer.parseInt(times[0]) * 60;
            // For example, "2:05" gives 120 + 5 = 125 seconds. That remaining time is both stored
            // for the sub-category and passed on as key_time.
            int seconds = Integer.parseInt(times[1]) + minutes;
            WordDao.updateTime(activity.subCategory, seconds);
            Intent i = new Intent(activity, CongratulationActivity.class);
            i.putExtra("key_category", activity.category);
            i.putExtra("key_image", activity.image);
            i.putExtra("key_color", activity.color);
            i.putExtra("key_sub_category", activity.subCategory);
            i.putExtra("key_time", seconds);
            activity.startActivity(i);
        }
        if ("key_time_start".equals(key)) {
            // startTimer builds a new GameTimer from millisLeft, so the countdown resumes where
            // the last tick left it.
            activity.startTimer();
        }
    }
}
