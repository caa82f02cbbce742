// Stand-in for the Google Mobile Ads full-screen content callback (an ad service, not rebuilt).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public abstract void onDismissed();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void returnToMainOnClose();

    public abstract void returnToMainOnFailure();
}
