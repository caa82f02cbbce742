/*
 * Looks up the name, price and id text views and the cart button of one list_barang row once, so
 * that binding only has to set text and listeners.
 */
package app.receipt;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabelix.EasyReceiptAndInvoice.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final TextView priceText;
    public final TextView idText;
    public final ImageButton cartButton;

    public ItemViewHolder(final View view) {
        super(view);
        this.nameText = (TextView) view.findViewById(R.id.txt_nama_barang);
        this.priceText = (TextView) view.findViewById(R.id.txt_harga);
        this.idText = (TextView) view.findViewById(R.id.txt_id);
        // underline the item name
        this.nameText.setPaintFlags(this.nameText.getPaintFlags() | 0x8);
        this.cartButton = (ImageButton) view.findViewById(R.id.btn_cart);
    }
}
