// Stand-in for the AppCompat auto night mode manager; no job reaches it.
package app.core;

import android.content.IntentFilter;

public abstract class StateMonitorBase {
    public StateMonitorBase(MonitorOwner owner) {
    }

    public abstract IntentFilter getIntentFilter();

    public abstract int getState();

    public abstract void refresh();
}
