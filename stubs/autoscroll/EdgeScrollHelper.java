// Stand-in for the AndroidX AutoScrollHelper; no job reaches it.
package autoscroll;

import android.view.View;

public class EdgeScrollHelper {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public RampScroller scroller;
    public View target;
    public Object list;

    public boolean shouldAnimate() {
        return false;
    }
}
