// Stand-in for the Google Mobile Ads full-screen content callback (an ad service, not rebuilt).
package callbacks;

public abstract class CoroutineContextImpls {
    public abstract void onDismissed();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void returnToMainOnClose();

    public abstract void returnToMainOnFailure();
}
