// Stand-in for the WorkManager WorkManagerImpl; no job reaches it.
package workruntime;

import android.content.Context;
import workmodel.WorkRecord;

public class WorkRuntime {
    public final Store store = new Store();

    public static WorkRuntime from(Context context) {
        return new WorkRuntime();
    }

    public static class Store {
        public Specs specs() {
            return new Specs();
        }
    }

    public static class Specs {
        public WorkRecord find(String id) {
            // Returns null for every id in this stub, while WorkManager's spec lookup returns the
            // stored spec when one exists.
            return null;
        }
    }
}
