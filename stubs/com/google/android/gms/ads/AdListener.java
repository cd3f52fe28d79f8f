// Stand-in for the Google Mobile Ads SDK, which no registry here serves. There is no ad network
// here: no ad loads, so these callbacks are never called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
