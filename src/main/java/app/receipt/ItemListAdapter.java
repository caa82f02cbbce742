/*
 * Binds a list of product rows to ItemViewHolder views. Each entry is itself a list holding the
 * id, name and price strings at indexes 0, 1 and 2. Binding copies these into the holder and
 * attaches two ItemActionListener instances: mode 0 on the cart button and mode 1 on the name
 * text.
 */
package app.receipt;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.brabelix.EasyReceiptAndInvoice.MainActivity;
import com.brabelix.EasyReceiptAndInvoice.R;

import java.util.ArrayList;

public final class ItemListAdapter extends RecyclerView.Adapter {
    /**
     * These hold the values of the most recently bound row only, and every bind overwrites them.
     */
    public String itemId;
    public String itemName;
    public String itemPrice;
    public final int viewType;
    public final ArrayList items;
    public final Context context;

    public ItemListAdapter(final MainActivity context, final ArrayList items) {
        this.viewType = 1;
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // A null list is shown as an empty list.
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public final int getItemViewType(final int n) {
        // A null entry reports view type 0, and every other entry reports the fixed viewType 1.
        if (this.items.get(n) == null) {
            return 0;
        }
        return this.viewType;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final ItemViewHolder item = (ItemViewHolder) viewHolder;
        this.itemId = (String) ((ArrayList) this.items.get(n)).get(0);
        this.itemName = (String) ((ArrayList) this.items.get(n)).get(1);
        this.itemPrice = (String) ((ArrayList) this.items.get(n)).get(2);
        item.nameText.setText(this.itemName);
        item.priceText.setText(this.itemPrice);
        item.idText.setText(this.itemId);
        final ItemActionListener keranjangClickListener = new ItemActionListener(this, item, 0);
        item.cartButton.setOnClickListener(keranjangClickListener);
        item.nameText.setOnClickListener(new ItemActionListener(this, item, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final RecyclerView recyclerView) {
        return new ItemViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.list_barang, recyclerView, false));
    }
}
