// Stand-in for the AndroidX AutoScrollHelper ramp; no job reaches it.
package autoscroll;

public class RampScroller {
    public long startTime;
    public long deltaTime;
    public long stopTime;
    public long rampDownDuration;
    public float stopValue;
    public float velocityY;

    public float getValueAt(long time) {
        return 0f;
    }
}
