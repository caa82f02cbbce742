package app.receipt;

import android.view.View;

import app.core.DbActionBuilder;

/**
 * Writes the cart row's new quantity and total for the shown id back to the database; both modes do
 * the same.
 */
public final class ItemSaveClickListener implements Runnable {
    public final int mode;
    public final View.OnClickListener listener;

    public ItemSaveClickListener(View.OnClickListener onClickListener, int integer) {
        this.mode = integer;
        this.listener = onClickListener;
    }

    @Override
    public final void run() {
        final int n = this.mode;
        // The listener must be a CartQuantityClickListener; any other type throws ClassCastException
        // here.
        final CartQuantityClickListener editViews = (CartQuantityClickListener) this.listener;
        switch (n) {
            case 0: {
                final DbActionBuilder dbBuilder = new DbActionBuilder(editViews.adapter.context.getApplicationContext(), 20);
                dbBuilder.openDatabase();
                final CartViewHolder views = editViews.holder;
                // Quantity and total are updated in two separate calls, so a failure between them
                // leaves only the quantity changed.
                dbBuilder.updateQuantity(views.itemIdView.getText().toString(), views.quantityView.getText().toString());
                dbBuilder.updateTotal(views.itemIdView.getText().toString(), views.totalView.getText().toString());
                // Each run opens and closes its own builder, so nothing is kept open between
                // saves.
                dbBuilder.close();
                break;
            }
            default: {
                final DbActionBuilder dbBuilder2 = new DbActionBuilder(editViews.adapter.context.getApplicationContext(), 20);
                dbBuilder2.openDatabase();
                final CartViewHolder views2 = editViews.holder;
                dbBuilder2.updateQuantity(views2.itemIdView.getText().toString(), views2.quantityView.getText().toString());
                dbBuilder2.updateTotal(views2.itemIdView.getText().toString(), views2.totalView.getText().toString());
                dbBuilder2.close();
                break;
            }
        }
    }
}
