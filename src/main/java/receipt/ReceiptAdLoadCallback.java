/*
 * Load callback for the receipt screen's interstitial: a successful load stores the ad in the
 * activity's interstitialAd field and a failed one sets that field to null.
 */
package receipt;

import com.brabelix.EasyReceiptAndInvoice.view_receipt;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps a loaded interstitial on the receipt screen; a failed load leaves none.
 */
public final class ReceiptAdLoadCallback extends InterstitialAdLoadCallback {
    public final view_receipt activity;

    public ReceiptAdLoadCallback(view_receipt activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(String error) {
        // A failure also drops any ad kept from an earlier successful load, so the field always
        // reflects the latest result.
        activity.interstitialAd = null;
    }
}
