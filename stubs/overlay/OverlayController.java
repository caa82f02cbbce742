// Stand-in for a library overlay activity controller; no job reaches it.
package overlay;

import android.app.Activity;

public class OverlayController {
    public int closeReason;
    public Activity activity;
}
