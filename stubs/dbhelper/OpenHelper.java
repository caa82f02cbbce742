// Stand-in for AndroidX SupportSQLiteOpenHelper; no job reaches it.
package dbhelper;

public interface OpenHelper {
    Object getWritableDatabase();
}
