/*
 * Stand-in for the Google Mobile Ads banner size; f is the standard banner.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize f = new AdSize();
}
