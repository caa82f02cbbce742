/*
 * Click listener for the item dialogs; mode fixes what owner, view, dialog and idView hold and
 * which action runs. Mode 1 inserts a new row through the static insertItem, which CsvImporter
 * also uses, then dismisses its dialog and runs ViewClickHandler in mode 8. Mode 2 updates an
 * existing row by ID, and every other mode opens a yes/no confirmation whose buttons go to
 * DialogActionListener objects.
 */
package app.core;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.internal.ads.DbHelper;

import app.receipt.DialogActionListener;
import app.receipt.ItemActionListener;
import app.receipt.NoOpDialogListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Mode 1 saves a new item (name, price, dialog), mode 2 saves an edited item (id, name, price), mode
 * 3 asks before deleting an item (name, detail dialog, id).
 */
public final class ClickAction implements View.OnClickListener {
    /**
     * A Context in mode 1; in every other mode an ItemActionListener whose adapter supplies the
     * Context.
     */
    public final Object owner;
    /**
     * The name field in modes 1 and 3, and the TextView holding the row ID in mode 2.
     */
    public final Object view;
    public final Object dialog;
    /**
     * Holds the open AlertDialog in mode 1 and the price field in mode 2.
     */
    public final Object idView;
    public final int mode;

    public ClickAction(Object owner, Object view, Object dialog, Object idView, int mode) {
        this.owner = owner;
        this.view = view;
        this.dialog = dialog;
        this.idView = idView;
        this.mode = mode;
    }

    /**
     * Inserts one row into barang, dated now and with an empty status.
     */
    public static void insertItem(Context context, String name, String price) {
        // Name and price are stored exactly as passed, with no numeric check on the price.
        ContentValues cv = new ContentValues();
        cv.put("nama_barang", name);
        cv.put("harga", price);
        // Zero-padded fields ordered from year down to second make text order match time order, in
        // the device's local time.
        cv.put("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
        cv.put("status", "");
        // Mode 1 selects barang.db; if the file is new, DbHelper.onCreate builds the table before
        // the insert.
        DbHelper db = new DbHelper(context, 1);
        db.getWritableDatabase().insert("barang", null, cv);
        db.close();
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 1: {
                String name = ((EditText) view).getText().toString();
                String price = ((EditText) dialog).getText().toString();
                // A blank name or price saves nothing and keeps the dialog open.
                if (name.trim().isEmpty() || price.trim().isEmpty()) {
                    break;
                }
                // The insert comes before the dismiss and the ViewClickHandler call, so the row
                // already exists when mode 8 runs.
                insertItem((Context) owner, name, price);
                ((AlertDialog) idView).dismiss();
                new ViewClickHandler(8, this).onClick(v);
                break;
            }
            case 2: {
                // The adapter's context is used because owner is not a Context in this mode.
                Context context = ((ItemActionListener) owner).adapter.context;
                ContentValues cv = new ContentValues();
                cv.put("nama_barang", ((EditText) dialog).getText().toString());
                cv.put("harga", ((EditText) idView).getText().toString());
                DbHelper db = new DbHelper(context, 1);
                // Only name and price change; date and status keep their values, and an ID
                // matching no row changes nothing. This mode does not close any dialog.
                db.getWritableDatabase().update("barang", cv, "ID=?", new String[]{((TextView) view).getText().toString()});
                db.close();
                break;
            }
            default: {
                // Covers mode 3 and any other value not matched above.
                AlertDialog.Builder builder = new AlertDialog.Builder(((ItemActionListener) owner).adapter.context);
                builder.setTitle("Delete item");
                // The message uses the name field's current text, edits included.
                builder.setMessage("Delete " + ((EditText) view).getText() + "?");
                builder.setCancelable(true);
                builder.setPositiveButton("yes", new NoOpDialogListener(0));
                builder.setNegativeButton("no", new NoOpDialogListener(1));
                AlertDialog confirm = builder.create();
                confirm.show();
                // Set after show because the buttons exist only then; 0 marks the negative button
                // and 1 the positive one.
                confirm.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogActionListener(this, confirm, 0));
                confirm.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogActionListener(this, confirm, 1));
                break;
            }
        }
    }
}
