package com.garrelix.androapps.carikataseru;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Ad callbacks for the congratulation screen's interstitial.
 */
class InterstitialAdListener extends AdListener {
    final CongratulationActivity activity;

    InterstitialAdListener(CongratulationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errCode) {
        String format = "onAdFailedToLoad (%s)";
        Object args[] = new Object[1];
        args[0] = activity.adErrorMessage(errCode);
        String message = String.format(format, args);
    }

    @Override
    public void onAdLoaded() {
        activity.interstitialAd.show();
        Log.i("DREG", "Interstitial ad was not ready to be shown.");
    }
}
