/*
 * Counts down the puzzle clock. On each tick it stores the remaining time on WordSearchActivity
 * and shows it there as m:ss.
 */
package com.garrelix.androapps.carikataseru;

import android.os.CountDownTimer;

class GameTimer extends CountDownTimer {
    final WordSearchActivity activity;

    GameTimer(WordSearchActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.millisLeft = millisUntilFinished;
        // The int cast applies to the milliseconds before the division. For example, 125400 ms
        // gives 125 s, then 2 minutes and 5 seconds, shown as "2:05".
        activity.secondsLeft = (int)millisUntilFinished / 1000;
        activity.minutesLeft = Math.abs(activity.secondsLeft / 60);
        activity.secondsLeft = Math.abs(activity.secondsLeft % 60);
        activity.timerView.setText(activity.minutesLeft + ":" + String.format("%02d", activity.secondsLeft));
    }

}
