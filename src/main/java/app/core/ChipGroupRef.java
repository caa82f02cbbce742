package app.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.activity.result.d_2;

import com.brabelix.EasyReceiptAndInvoice.other;
import com.google.android.gms.internal.ads.mp0;

import app.receipt.DialogDismissListener;
import app.receipt.ExportFileButtonListener;
import app.receipt.NoOpDialogListener;
import chipstate.ChipStateHolder;

/**
 * Result callback of the import picker: a picked file is shown for confirmation before it is
 * imported. group is the chip group that CheckedChangeHandler reads.
 */
public final class ChipGroupRef implements d_2.Callback, ChipStateHolder {
    public final other activity;
    public final int mode;
    public Object group;

    public ChipGroupRef(other activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void a(Intent result) {
        if (result == null || result.getData() == null) {
            return;
        }
        mp0 builder = new mp0(activity);
        builder.r("Import items from .csv file");
        builder.o("Import this file?");
        EditText fileInput = new EditText(activity);
        fileInput.setText(result.getData().toString());
        builder.s(fileInput);
        builder.n();
        builder.q("import", new NoOpDialogListener(0));
        builder.p("cancel", new NoOpDialogListener(1));
        AppDialog dialog = builder.k();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogDismissListener(dialog, 0));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ExportFileButtonListener(this, dialog, fileInput));
    }
}
