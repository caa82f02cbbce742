// Stand-in for the AndroidX LocalBroadcastManager; no job reaches it.
package broadcast;

import java.util.HashMap;

public class ChipSelectionController {
    public final HashMap receiverFilters = new HashMap();
}
