// Stand-in for the Google Mobile Ads interstitial implementation (an ad service, not rebuilt).
package com.google.android.gms.internal.ads;

import android.app.Activity;

import interstitial.InterstitialAdLoader;
import remote.RemoteAdService;

public class un extends InterstitialAdLoader {
    public RemoteAdService c;

    @Override
    public void show(Activity activity) {
    }
}
