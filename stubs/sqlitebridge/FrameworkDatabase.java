// Stand-in for the AndroidX FrameworkSQLiteDatabase; no job reaches it.
package sqlitebridge;

import android.database.sqlite.SQLiteDatabase;

public class FrameworkDatabase {
    public SQLiteDatabase database;

    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }
}
