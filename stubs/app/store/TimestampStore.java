// Stand-in for a Google Mobile Ads timestamp store; no job reaches it.
package app.store;

import android.util.Pair;
import com.google.android.gms.internal.ads.kd0;
import java.util.HashMap;

public class TimestampStore {
    public final HashMap<String, Pair<Long, String>> entries = new HashMap<>();

    public void refresh() {
    }

    public void flush(kd0 editor) {
    }
}
