/*
 * Handles the positive button of the add-to-cart dialog that ItemActionListener builds. It reads
 * the item name, the unit price and the typed amount from the dialog's views, multiplies price by
 * amount, and inserts one row into the keranjang table through DbHelper. The listener is set on
 * the button after show(), so it replaces the dialog's default close-on-click, and the dialog
 * closes only when the insert path finishes without an exception.
 */
package app.receipt;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.DbHelper;

public final class AddToCartListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final TextView nameView;
    public final TextView priceView;
    public final EditText amountField;
    public final ItemActionListener owner;

    public AddToCartListener(ItemActionListener listener, TextView textView, TextView textView2, EditText editText, AlertDialog dialogHandle) {
        this.owner = listener;
        this.nameView = textView;
        this.priceView = textView2;
        this.amountField = editText;
        this.dialog = dialogHandle;
    }

    @Override
    public final void onClick(View view) {
        ItemActionListener keranjangClickListener = this.owner;
        TextView txtnamabarang = this.nameView;
        TextView txtharga = this.priceView;
        EditText edtjml = this.amountField;
        AlertDialog dialogHandle = this.dialog;
        String s = txtnamabarang.getText().toString();
        String s2 = txtharga.getText().toString();
        String s3 = edtjml.getText().toString();
        // A price or amount that does not parse, including an empty amount, throws here; nothing is
        // saved, the dialog stays open and a toast tells the user.
        try {
            double d = Double.parseDouble(s2);
            double d2 = Double.parseDouble(s3);
            // The total is stored as the text of the double product: price 2.5 with amount 3 gives
            // "7.5", and price 10 with amount 2 gives "20.0".
            String string = Double.toString(d * d2);
            Context applicationContext = keranjangClickListener.adapter.context.getApplicationContext();
            DbHelper sqlitedb = new DbHelper(applicationContext, 2);
            SQLiteDatabase rdb = sqlitedb.getReadableDatabase();
            ContentValues cv = new ContentValues();
            cv.put("nama_barang", s);
            // Price and amount are stored as the text the user typed, not as the parsed numbers,
            // so an amount typed as "02" stays "02" in the row.
            cv.put("harga", s2);
            cv.put("jml", s3);
            cv.put("total", string);
            cv.put("status", "");
            rdb.insert("keranjang", null, cv);
            sqlitedb.close();
            Toast.makeText(keranjangClickListener.adapter.context.getApplicationContext(), "added to cart", Toast.LENGTH_LONG).show();
            dialogHandle.dismiss();
            dialogHandle.dismiss();

        } catch (Exception e) {
            Toast.makeText(keranjangClickListener.adapter.context.getApplicationContext(), "not added to cart", Toast.LENGTH_LONG).show();
        }
    }
}
