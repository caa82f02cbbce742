// Stand-in for AndroidX Room SQLiteCopyOpenHelper; no job reaches it.
package storage;

import android.content.Context;
import dbhelper.OpenHelper;
import java.io.File;

public class CopyOpenHelper implements OpenHelper {
    public final OpenHelper delegate;

    /**
     * Ignores the file; Room copies it before first opening.
     */
    public CopyOpenHelper(Context context, String name, File file, int version, OpenHelper delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getWritableDatabase() {
        return delegate.getWritableDatabase();
    }
}
