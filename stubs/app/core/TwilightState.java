// Stand-in for the AppCompat TwilightManager state; no job reaches it.
package app.core;

public class TwilightState {
    public boolean isNight;
    public long nextUpdate;
}
