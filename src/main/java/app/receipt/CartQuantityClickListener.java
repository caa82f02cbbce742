/*
 * Adjusts one cart row's quantity by one on a plus or minus click: mode 0 increments, and any
 * other mode decrements but never below 1. It reads the current quantity and unit price back from
 * the row's text views and recomputes the line total. It writes both values back, then starts
 * ItemSaveClickListener on a new thread with 0 or 1 to match the direction.
 */
package app.receipt;

import android.view.View;

public final class CartQuantityClickListener implements View.OnClickListener {
    public final int mode;
    public final CartAdapter adapter;
    public final CartViewHolder holder;

    public CartQuantityClickListener(CartAdapter adapter, CartViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                adapter.quantity = 0;
                // The text view is the source of truth, and non-numeric quantity or price text
                // throws NumberFormatException out of onClick. Example: quantity 3 and price 2.5
                // give 4 and a total of 10.0.
                adapter.quantity = Integer.parseInt(holder.quantityView.getText().toString());
                double price = Double.parseDouble(holder.priceView.getText().toString());
                adapter.quantity++;
                adapter.subtotal = adapter.quantity * price;
                holder.quantityView.setText(Integer.toString(adapter.quantity));
                holder.totalView.setText(Double.toString(adapter.subtotal));
                new Thread(new ItemSaveClickListener(this, 0)).start();
                break;

            default:
                adapter.quantity = 0;
                adapter.quantity = Integer.parseInt(holder.quantityView.getText().toString());
                price = Double.parseDouble(holder.priceView.getText().toString());
                // Quantity 1 is the floor: with 1 shown, nothing changes and no save thread
                // starts. With 3 and price 2.5, it becomes 2 and the total becomes 5.0.
                if (adapter.quantity >= 2) {
                    adapter.quantity--;
                    adapter.subtotal = adapter.quantity * price;
                    holder.quantityView.setText(Integer.toString(adapter.quantity));
                    holder.totalView.setText(Double.toString(adapter.subtotal));
                    new Thread(new ItemSaveClickListener(this, 1)).start();
                }
                break;
        }
    }
}
