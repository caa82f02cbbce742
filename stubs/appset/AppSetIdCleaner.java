// Stand-in for the Google Play services app set ID store; no job reaches it.
package appset;

import android.content.Context;

public class AppSetIdCleaner {
    public Context context;
}
