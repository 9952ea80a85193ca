/*
 * Stand-in for the Google Mobile Ads interstitial, which is not to be had here. It takes the
 * calls that the congratulation screen makes; it loads and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void show() {
    }

    public void setAdListener(AdListener listener) {
    }
}
