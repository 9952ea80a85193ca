/*
 * Shows the congratulation screen's interstitial ad as soon as it has finished loading. It calls
 * show from the load callback rather than checking readiness separately.
 */
package com.garrelix.androapps.carikataseru;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final CongratulationActivity activity;

    InterstitialAdListener(CongratulationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errCode) {
        String message = String.format("onAdFailedToLoad (%s)", activity.adErrorMessage(errCode));
    }

    @Override
    public void onAdLoaded() {
        activity.interstitialAd.show();
        Log.i("DREG", "Interstitial ad was not ready to be shown.");
    }
}
