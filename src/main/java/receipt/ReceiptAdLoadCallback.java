package receipt;

import com.brabelix.EasyReceiptAndInvoice.view_receipt;

import interstitial.InterstitialAdLoader;

/**
 * Keeps a loaded interstitial on the receipt screen; a failed load leaves none.
 */
public final class ReceiptAdLoadCallback extends InterstitialAdLoader.LoadCallback {
    public final view_receipt activity;

    public ReceiptAdLoadCallback(view_receipt activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAdLoader ad) {
        activity.interstitialAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(String error) {
        activity.interstitialAd = null;
    }
}
