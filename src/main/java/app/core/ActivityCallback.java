package app.core;

/**
 * Made by the payment screen and not called further.
 */
public final class ActivityCallback {
    public final int mode;
    public final Object target;

    public ActivityCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
