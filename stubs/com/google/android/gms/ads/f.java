/*
 * Stand-in for the Google Mobile Ads interstitial: a(String) sets the unit id, a(b) loads,
 * a() shows, a(AdListener) sets the listener. It loads and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class f {
    public f(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(b request) {
    }

    public void a() {
    }

    public void a(AdListener listener) {
    }
}
