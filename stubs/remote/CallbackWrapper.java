// Stand-in for the Google Mobile Ads full-screen callback wrapper (an ad service, not rebuilt).
package remote;

import callbacks.CoroutineContextImpls;

public class CallbackWrapper {
    public final CoroutineContextImpls callback;

    public CallbackWrapper(CoroutineContextImpls callback) {
        this.callback = callback;
    }
}
