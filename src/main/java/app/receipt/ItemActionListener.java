/*
 * Handles taps on a product row of ItemListAdapter. Mode 0, set on the cart button, opens a dialog
 * that copies the row's id, name and price into the keranjang layout and asks for an amount. Mode
 * 1 or any other value, set on the name text, opens an edit-or-delete dialog prefilled from the
 * row. Buttons are wired after show(), so the custom listeners (AddToCartListener,
 * DialogClickHandler and ClickAction) decide when the dialogs close, and they reach the adapter's
 * context back through this object.
 */
package app.receipt;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brabelix.EasyReceiptAndInvoice.R;

import app.core.ClickAction;

public final class ItemActionListener implements View.OnClickListener {
    public final int mode;
    public final ItemListAdapter adapter;
    public final ItemViewHolder holder;

    public ItemActionListener(ItemListAdapter adapter, ItemViewHolder holder2, int integer) {
        this.mode = integer;
        this.adapter = adapter;
        this.holder = holder2;
    }

    @Override
    public final void onClick(final View view) {
        final int mode = this.mode;
        final ItemViewHolder holder = this.holder;
        final ItemListAdapter adapter = this.adapter;
        switch (mode) {
            case 0: {
                final AlertDialog.Builder cartBuilder = new AlertDialog.Builder(adapter.context);
                // The system inflater is fetched by its service name string. The view is inflated
                // with a null parent because the dialog becomes its parent once setView is called.
                final View inflate = ((LayoutInflater) adapter.context.getSystemService("layout_inflater")).inflate(R.layout.keranjang, null);
                cartBuilder.setView(inflate);
                cartBuilder.setTitle("Add item to cart");
                cartBuilder.setMessage("Enter amount of item(s)");
                cartBuilder.setCancelable(true);
                final EditText editText = (EditText) inflate.findViewById(R.id.edt_keranjang_jml);
                final TextView textView = (TextView) inflate.findViewById(R.id.txt_id_keranjang);
                final TextView textView2 = (TextView) inflate.findViewById(R.id.keranjang_txt_nama_barang);
                final TextView textView3 = (TextView) inflate.findViewById(R.id.keranjang_txt_harga);
                // The row values are copied into the dialog's own views when it opens, so the
                // dialog keeps them even if the holder is rebound to another row while the dialog
                // is open.
                textView.setText(holder.idText.getText());
                textView2.setText(holder.nameText.getText().toString());
                textView3.setText(holder.priceText.getText().toString());
                cartBuilder.setPositiveButton("Add to cart", new NoOpDialogListener(0));
                cartBuilder.setNegativeButton("Cancel", new NoOpDialogListener(1));
                final AlertDialog cartDialog = cartBuilder.create();
                cartDialog.show();
                // getButton returns the buttons only after the dialog is shown, so these listeners
                // must be set after show(). They replace the builder's handlers, which would
                // otherwise dismiss the dialog on any click.
                cartDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new androidx.appcompat.widget.DialogClickHandler(this, 9, cartDialog));
                cartDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new AddToCartListener(this, textView2, textView3, editText, cartDialog));
                break;
            }
            default: {
                final AlertDialog.Builder detailBuilder = new AlertDialog.Builder(adapter.context);
                detailBuilder.setTitle("Edit or delete item");
                final Context context = adapter.context;
                final View inflate2 = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.detail_barang, null);
                detailBuilder.setView(inflate2);
                detailBuilder.setCancelable(true);
                final EditText editText2 = (EditText) inflate2.findViewById(R.id.txt_nama_barang_detail);
                final EditText editText3 = (EditText) inflate2.findViewById(R.id.txt_harga_detail);
                final TextView textView4 = (TextView) inflate2.findViewById(R.id.txt_id_detail);
                final Button button = (Button) inflate2.findViewById(R.id.btn_simpan);
                final Button button2 = (Button) inflate2.findViewById(R.id.btn_hapus);
                editText2.setText(holder.nameText.getText());
                editText3.setText(holder.priceText.getText());
                textView4.setText(holder.idText.getText());
                final AlertDialog detailDialog = detailBuilder.create();
                detailDialog.show();
                detailDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.black, context.getTheme()));
                // The save action receives the id view and the two edit fields, and the delete
                // action receives the name field, the detail dialog and the id view; 2 and 3 are
                // their modes.
                button.setOnClickListener(new ClickAction(this, textView4, editText2, editText3, 2));
                button2.setOnClickListener(new ClickAction(this, editText2, detailDialog, textView4, 3));
                break;
            }
        }
    }
}
