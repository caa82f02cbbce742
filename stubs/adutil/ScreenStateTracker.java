// Stand-in for the Google Mobile Ads screen state tracker; no job reaches it.
package adutil;

public class ScreenStateTracker {
    public boolean userPresent;
}
