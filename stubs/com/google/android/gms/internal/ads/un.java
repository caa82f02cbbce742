// Stand-in for the Google Mobile Ads interstitial implementation (an ad service, not rebuilt).
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import remote.RemoteAdService;

public class un extends InterstitialAd {
    public RemoteAdService c;

    @Override
    public void show(Activity activity) {
    }
}
