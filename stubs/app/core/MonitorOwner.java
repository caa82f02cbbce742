// Stand-in for the AppCompat delegate that applies the night mode; no job reaches it.
package app.core;

public interface MonitorOwner {
    void applyMode(boolean recreate, boolean update);
}
