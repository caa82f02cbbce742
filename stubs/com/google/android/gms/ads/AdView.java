// Stand-in for the Google Mobile Ads banner view (an ad service, not rebuilt): loading does nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ads.AdLoadRequest;

public class AdView extends View {
    public AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdLoadRequest request) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
