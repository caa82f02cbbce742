package endicon;

import android.database.Cursor;

import androidx.activity.TaskRunnable;

import com.brabelix.EasyReceiptAndInvoice.MainActivity;

import listing.ItemListLoader;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reads each item row, from the cursor's current one, into the activity's list as [ID, name,
 * price], then has the list shown on the main thread.
 */
public final class BackgroundTask implements Runnable {
    public final MainActivity activity;
    public final int mode;
    public final Cursor cursor;

    public BackgroundTask(MainActivity activity, int mode, Cursor cursor) {
        this.activity = activity;
        this.mode = mode;
        this.cursor = cursor;
    }

    @Override
    public final void run() {
        do {
            activity.searchList.add(new ArrayList<>(Arrays.asList(cursor.getString(cursor.getColumnIndex("ID")),
                    cursor.getString(cursor.getColumnIndex("nama_barang")), cursor.getString(cursor.getColumnIndex("harga")))));
        } while (cursor.moveToNext());
        cursor.close();
        activity.handler.post(new TaskRunnable(22, new ItemListLoader(activity)));
    }
}
