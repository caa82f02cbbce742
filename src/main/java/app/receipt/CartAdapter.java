/*
 * Binds cart rows to list_keranjang item views in a RecyclerView. items holds one ArrayList per
 * row, with id, name, price, quantity and total as strings at indexes 0 to 4. onBindViewHolder
 * copies a row into the public item fields and into a CartViewHolder. It then wires the cancel
 * control to an ItemDeleteClickListener, and the plus and minus buttons to
 * CartQuantityClickListener modes 0 and 1. quantity and subtotal are scratch state that those
 * listeners overwrite on each click, so they hold the last adjusted row's values, not per-row
 * data.
 */
package app.receipt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brabelix.EasyReceiptAndInvoice.R;
import com.brabelix.EasyReceiptAndInvoice.cart_activity;

import java.util.ArrayList;

public final class CartAdapter extends RecyclerView.Adapter {
    /**
     * Holds the values of whichever row was bound most recently, since every bind overwrites all
     * five fields.
     */
    public String itemId;
    public String itemName;
    public String itemPrice;
    public String itemQty;
    public String itemTotal;
    /**
     * Rows are raw ArrayLists. Binding casts each row to ArrayList and each cell to String, so a
     * row with fewer than five entries or a non-string cell throws during bind.
     */
    public final ArrayList items;
    public final Context context;
    public final int viewType = 1;
    public int quantity = 0; // Default quantity
    public double subtotal = 0; // Default subtotal

    public CartAdapter(cart_activity activity, ArrayList items) {
        this.items = items;
        this.context = activity;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // Null rows report view type 0 and every other row reports type 1. onCreateViewHolder does
        // not look at the type and inflates the same layout for both.
        return item == null ? 0 : viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the returned view to its parent itself.
        View view = inflater.inflate(R.layout.list_keranjang, parent, false);
        return new CartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CartViewHolder cartHolder = (CartViewHolder) holder;

        // Extract data
        itemId = (String) ((ArrayList) items.get(position)).get(0);
        itemName = (String) ((ArrayList) items.get(position)).get(1);
        itemPrice = (String) ((ArrayList) items.get(position)).get(2);
        itemQty = (String) ((ArrayList) items.get(position)).get(3);
        itemTotal = (String) ((ArrayList) items.get(position)).get(4);

        // Set data to views
        cartHolder.itemNameView.setText(itemName);
        cartHolder.priceView.setText(itemPrice);
        cartHolder.quantityView.setText(itemQty);
        cartHolder.totalView.setText(itemTotal);
        cartHolder.itemIdView.setText(itemId);

        // Set cancel button click listener
        new ItemTouchHelper(new ItemTouchCallback());
        // position is captured at bind time, so the delete listener acts on the index the row had
        // when it was bound.
        ItemDeleteClickListener deleteListener = new ItemDeleteClickListener(this, cartHolder, position);
        cartHolder.cancelButton.setOnClickListener(deleteListener);

        // Set add button click listener
        CartQuantityClickListener addListener = new CartQuantityClickListener(this, cartHolder, 0);
        cartHolder.addButton.setOnClickListener(addListener);

        // Set minus button click listener
        CartQuantityClickListener minusListener = new CartQuantityClickListener(this, cartHolder, 1);
        cartHolder.minusButton.setOnClickListener(minusListener);
    }
}
