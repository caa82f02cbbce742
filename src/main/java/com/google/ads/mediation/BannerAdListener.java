/*
 * On a banner click, adds one to a counter in the SharedPreferences file named by package name
 * plus "_log_counter_baner", sets its expiry to one day after the click and hides the banner. The
 * mode field is stored but not read.
 */
package com.google.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Banner listener: a click counts in the banner log for a day and hides the banner.
 */
public final class BannerAdListener extends AdListener {
    public final Activity activity;
    public final int mode;
    public final AdView adView;

    public BannerAdListener(Activity activity, int mode, AdView adView) {
        this.activity = activity;
        this.mode = mode;
        this.adView = adView;
    }

    @Override
    public final void onAdClicked() {
        SharedPreferences log = activity.getSharedPreferences(activity.getPackageName() + "_log_counter_baner", Context.MODE_PRIVATE);
        // A missing count starts at 0. 86400000 ms is 24 × 60 × 60 × 1000, one day, and every
        // click moves expdate to a day after that click.
        log.edit().putInt("count", log.getInt("count", 0) + 1).putLong("expdate", System.currentTimeMillis() + 86400000L).apply();
        // GONE also frees the space the banner took in the layout.
        adView.setVisibility(View.GONE);
    }
}
