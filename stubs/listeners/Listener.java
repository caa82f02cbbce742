// Stand-in for the Google Mobile Ads start-up listener.
package listeners;

public interface Listener {
    void onInitializationComplete(Object status);
}
