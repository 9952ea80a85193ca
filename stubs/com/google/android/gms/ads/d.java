/*
 * Stand-in for the Google Mobile Ads interstitial request builder; a() builds the request.
 */
package com.google.android.gms.ads;

public final class d {
    public b a() {
        return new b();
    }
}
