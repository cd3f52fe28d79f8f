// Stand-in for the Google Mobile Ads SDK, which no registry here serves. There is no ad network
// here: loadAd loads nothing, so the listener is never told of an ad and show has none to show.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public final class PublisherInterstitialAd {
    public PublisherInterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(PublisherAdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void show() {
    }
}
