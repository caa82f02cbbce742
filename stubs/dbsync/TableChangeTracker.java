// Stand-in for the AndroidX Room InvalidationTracker; no job reaches it.
package dbsync;

import collection.ObserverMap;
import storage.Database;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class TableChangeTracker {
    public Database database;
    public Statement resetStatement;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean();
    public final ObserverMap observers = new ObserverMap();

    /**
     * Always false in this stub, unlike Room once the database is open.
     */
    public boolean ensureInitialized() {
        return false;
    }

    public interface Observer {
        void onInvalidated(Set tableIds);
    }

    public static class Statement {
        public void execute() {
        }
    }
}
