/*
 * Listens for the Google Mobile Ads start-up to complete and does nothing with the status.
 */
package app.receipt;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitializationListener implements OnInitializationCompleteListener {
    /**
     * The int argument is not stored or read.
     */
    public AdsInitializationListener(int i) {}

    @Override
    public void onInitializationComplete(Object status) {}
}
