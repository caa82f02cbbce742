// Stand-in for the AndroidX Lifecycle.Event; no job reaches it.
package androidx.lifecycle;

public enum k_2 {
    ON_PAUSE, ON_STOP
}
