// Stand-in for the Google Mobile Ads request and its builder (an ad service, not rebuilt).
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
