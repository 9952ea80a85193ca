/*
 * Sets the puzzle screen's progress text to "0/" plus the puzzle size.
 * WordSearchActivity.initViews posts it to the progress view.
 */
package com.garrelix.androapps.carikataseru;

class ProgressTextUpdater
        implements Runnable {
    final WordSearchActivity activity;

    ProgressTextUpdater(WordSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressView.setText("0/" + activity.getPuzzleSize());
    }
}
