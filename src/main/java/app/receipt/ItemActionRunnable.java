/*
 * Runs one half of a cart item delete. Mode 0 is started on a worker thread by
 * ItemDeleteClickListener and deletes the row by id from the database. Mode 1 is posted to the
 * main looper and removes the list entry at the listener's position, then notifies the adapter's
 * observers.
 */
package app.receipt;

import app.core.DbActionBuilder;

public final class ItemActionRunnable implements Runnable {
    public final int mode;
    public final ItemDeleteClickListener listener;
    // The row's id, read on the main thread before the list removal rebinds the holder.
    public final String itemId;

    public ItemActionRunnable(ItemDeleteClickListener listener, int integer) {
        this.mode = integer;
        this.listener = listener;
        this.itemId = listener.holder.itemIdView.getText().toString();
    }

    @Override
    public final void run() {
        int n = this.mode;
        ItemDeleteClickListener barangClickListener = this.listener;
        switch (n) {
            case 0: {
                DbActionBuilder dbBuilder = new DbActionBuilder(barangClickListener.adapter.context.getApplicationContext(), 20);
                dbBuilder.openDatabase();
                dbBuilder.deleteItem(itemId);
                dbBuilder.close();
                break;
            }
            default: {
                CartAdapter adapter = barangClickListener.adapter;
                // position is an int, so the remove(int index) overload is chosen and the entry is
                // removed by index rather than by value.
                adapter.items.remove(barangClickListener.position);
                adapter.observable.notifyChanged();
                break;
            }
        }
    }
}
