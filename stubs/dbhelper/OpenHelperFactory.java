// Stand-in for AndroidX SupportSQLiteOpenHelper.Factory; no job reaches it.
package dbhelper;

public interface OpenHelperFactory {
    OpenHelper create(Configuration request);
}
