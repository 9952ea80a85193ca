/*
 * Stand-in for the Google Mobile Ads listener: onAdFailedToLoad(int) and onAdLoaded().
 * The stand-in ads never load, so nothing calls it.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
