package app.receipt;

import android.view.View;

import common.DbActionBuilder;

/**
 * Writes the edited name and price for the shown id back to the database; both modes do the same.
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
        // The listener must be an ItemEditClickListener; any other type throws ClassCastException
        // here.
        final ItemEditClickListener editViews = (ItemEditClickListener) this.listener;
        switch (n) {
            case 0: {
                final DbActionBuilder dbBuilder = new DbActionBuilder(editViews.adapter.context.getApplicationContext(), 20);
                dbBuilder.open();
                final ItemEditViews views = editViews.holder;
                // Name and price are updated in two separate calls, so a failure between them
                // leaves only the name changed.
                dbBuilder.updateName(views.idText.getText().toString(), views.nameText.getText().toString());
                dbBuilder.updatePrice(views.idText.getText().toString(), views.priceText.getText().toString());
                // Each run opens and closes its own builder, so nothing is kept open between
                // saves.
                dbBuilder.close();
                break;
            }
            default: {
                final DbActionBuilder dbBuilder2 = new DbActionBuilder(editViews.adapter.context.getApplicationContext(), 20);
                dbBuilder2.open();
                final ItemEditViews views2 = editViews.holder;
                dbBuilder2.updateName(views2.idText.getText().toString(), views2.nameText.getText().toString());
                dbBuilder2.updatePrice(views2.idText.getText().toString(), views2.priceText.getText().toString());
                dbBuilder2.close();
                break;
            }
        }
    }
}
