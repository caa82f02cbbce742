// Stand-in for AndroidX Room CursorUtil; no job reaches it.
package helpers;

import android.database.Cursor;

public class Checks {
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
