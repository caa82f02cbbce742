// Stand-in for AndroidX SupportSQLiteOpenHelper.Configuration; no job reaches it.
package dbhelper;

import android.content.Context;

public class Configuration {
    public Context context;
    public Callback callback;

    public static class Callback {
        public int version;
    }
}
