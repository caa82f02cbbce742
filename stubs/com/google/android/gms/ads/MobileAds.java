// Stand-in for Google Mobile Ads start-up (an ad service, not rebuilt): nothing is started.
package com.google.android.gms.ads;

import android.content.Context;

import listeners.Listener;

public class MobileAds {
    public static void a(Context context, Listener listener) {
    }
}
