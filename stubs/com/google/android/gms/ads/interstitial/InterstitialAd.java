// Stand-in for the Google Mobile Ads interstitial (an ad service, not rebuilt): load answers that no ad is available.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdFailedToLoad("No ad available");
    }

    public abstract void show(Activity activity);
}
