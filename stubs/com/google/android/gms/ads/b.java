/*
 * Stand-in for the Google Mobile Ads interstitial request. It carries nothing.
 */
package com.google.android.gms.ads;

public final class b {
}
