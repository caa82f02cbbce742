/*
 * Deletes a cart row when its delete control is tapped. A new thread performs the database delete,
 * and the list removal is posted to the main looper. The two run independently and neither waits
 * for the other, so the row can leave the screen before or after the database delete finishes.
 */
package app.receipt;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class ItemDeleteClickListener implements View.OnClickListener {
    public final CartAdapter adapter;
    public final CartViewHolder holder;
    public final int position;

    public ItemDeleteClickListener(CartAdapter listController, CartViewHolder editViews, int integer) {
        this.adapter = listController;
        this.holder = editViews;
        this.position = integer;
    }

    @Override
    public final void onClick(View view) {
        try {
            // delete from the database in the background, update the list on the main thread
            Thread thread = new Thread(new ItemActionRunnable(this, 0));
            thread.start();
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new ItemActionRunnable(this, 1));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
