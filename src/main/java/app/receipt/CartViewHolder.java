/*
 * Looks up the views of one cart row once, so binding and the click listeners can reach them
 * directly, and draws the item name underlined.
 */
package app.receipt;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabelix.EasyReceiptAndInvoice.R;

public final class CartViewHolder extends RecyclerView.ViewHolder {
    public final TextView itemNameView;
    public final TextView priceView;
    public final TextView quantityView;
    public final TextView totalView;
    public final TextView itemIdView;
    public final ImageButton addButton;
    public final ImageButton minusButton;
    /**
     * The cancel control is a plain ImageView with a click listener, not an ImageButton like the
     * plus and minus controls.
     */
    public final ImageView cancelButton;

    public CartViewHolder(View itemView) {
        super(itemView);
        itemNameView = itemView.findViewById(R.id.txt_nama_barang);
        priceView = itemView.findViewById(R.id.txt_harga);
        quantityView = itemView.findViewById(R.id.txt_jml);
        totalView = itemView.findViewById(R.id.txt_total);
        itemIdView = itemView.findViewById(R.id.txt_id);
        // OR-ing the underline flag into the current paint flags keeps whatever flags are already
        // set instead of replacing them.
        itemNameView.setPaintFlags(itemNameView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        addButton = itemView.findViewById(R.id.btn_add);
        minusButton = itemView.findViewById(R.id.btn_minus);
        cancelButton = itemView.findViewById(R.id.btn_cancel);
    }
}
