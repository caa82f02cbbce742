package tasks;

import android.database.Cursor;

import androidx.activity.TaskRunnable;

import com.brabelix.EasyReceiptAndInvoice.cart_activity;

import app.core.DbActionBuilder;
import cartflow.CartLoader;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reads each cart row, from the cursor's current one, into cartItems as [ID, name, price, amount,
 * total], closes the database, then has the cart shown on the main thread.
 */
public final class CursorTask implements Runnable {
    public final cart_activity activity;
    public final Cursor cursor;
    public final DbActionBuilder dbBuilder;
    public final int mode;

    public CursorTask(cart_activity activity, Cursor cursor, DbActionBuilder dbBuilder, int mode) {
        this.activity = activity;
        this.cursor = cursor;
        this.dbBuilder = dbBuilder;
        this.mode = mode;
    }

    @Override
    public final void run() {
        do {
            activity.cartItems.add(new ArrayList<>(Arrays.asList(cursor.getString(cursor.getColumnIndex("ID")),
                    cursor.getString(cursor.getColumnIndex("nama_barang")), cursor.getString(cursor.getColumnIndex("harga")),
                    cursor.getString(cursor.getColumnIndex("jml")), cursor.getString(cursor.getColumnIndex("total")))));
        } while (cursor.moveToNext());
        cursor.close();
        dbBuilder.close();
        activity.handler.post(new TaskRunnable(23, new CartLoader(activity)));
    }
}
