// Stand-in for the WorkManager WorkConstraintsTracker; no job reaches it.
package workconstraints;

import android.content.Context;
import java.util.Collection;

public class ConstraintTracker {
    public ConstraintTracker(Context context, Object taskExecutor, Object callback) {
    }

    public void track(Collection records) {
    }

    public boolean allMet(String id) {
        return false;
    }
}
