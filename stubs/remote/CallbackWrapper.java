// Stand-in for the Google Mobile Ads full-screen callback wrapper (an ad service, not rebuilt).
package remote;

import com.google.android.gms.ads.FullScreenContentCallback;

public class CallbackWrapper {
    public final FullScreenContentCallback callback;

    public CallbackWrapper(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
