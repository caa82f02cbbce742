// Stand-in for AndroidX RoomDatabase; no job reaches it.
package storage;

import android.database.Cursor;
import dbhelper.OpenHelper;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class Database {
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public OpenHelper openHelper;
    public boolean writeAheadLogging;

    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }

    /**
     * Gives null, unlike Room, which returns the query's cursor.
     */
    public Cursor query(Object query) {
        return null;
    }
}
