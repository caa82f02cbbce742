/*
 * Records a timestamped value in a shared TimestampStore when b receives a non-null PrintResult
 * and the pi.q6 setting reads true. Under the store's lock, it maps key to the current time in
 * milliseconds paired with the result's value. It then calls refresh and flush with the editor. a
 * ignores its error argument.
 */
package app.store;

import android.util.Pair;

import com.google.android.gms.internal.ads.f80;
import com.google.android.gms.internal.ads.kd0;
import com.google.android.gms.internal.ads.pi;

import settings.Settings;

public final class PrintTimestampSaver implements f80 {
    public final kd0 editor;
    public final TimestampStore store;
    public final String key;

    public PrintTimestampSaver(kd0 editor, TimestampStore store, String key) {
        this.editor = editor;
        this.store = store;
        this.key = key;
    }

    @Override
    public void b(PrintResult printResult) {
        if (printResult != null && ((Boolean) Settings.instance.flags.read(pi.q6)).booleanValue()) {
            String value = printResult.value;
            // Locking on the store keeps another thread that synchronizes on the same store from
            // interleaving between put, refresh and flush.
            synchronized (this.store) {
                Long now = System.currentTimeMillis();
                Pair<Long, String> pair = new Pair<>(now, value);
                this.store.entries.put(this.key, pair);
                this.store.refresh();
                this.store.flush(this.editor);
            }
        }
    }

    @Override
    public void a(String error) {}
}
