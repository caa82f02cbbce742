// Stand-in for the Google Mobile Ads interstitial (an ad service, not rebuilt): load answers that no ad is available.
package interstitial;

import android.app.Activity;
import android.content.Context;

import ads.AdLoadRequest;

public abstract class InterstitialAdLoader extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
        callback.onAdFailedToLoad("No ad available");
    }

    public abstract void show(Activity activity);

    public abstract static class LoadCallback {
        public abstract void onAdLoaded(InterstitialAdLoader ad);

        public abstract void onAdFailedToLoad(String error);
    }
}
