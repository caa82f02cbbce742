/*
 * Receives the import picker's result on the other screen and, when it carries a data Uri, opens a
 * confirmation dialog whose editable field is filled with that Uri as text. Its buttons are
 * rewired after show: negative to a DialogDismissListener, positive to an ExportFileButtonListener
 * that is handed this object, the dialog and the field.
 */
package app.core;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;

import com.brabelix.EasyReceiptAndInvoice.other;

import app.receipt.DialogDismissListener;
import app.receipt.ExportFileButtonListener;
import app.receipt.NoOpDialogListener;
import chipstate.ChipStateHolder;

/**
 * Result callback of the import picker: a picked file is shown for confirmation before it is
 * imported. group is the chip group that CheckedChangeHandler reads.
 */
public final class ChipGroupRef implements ActivityResultLauncher.Callback, ChipStateHolder {
    public final other activity;
    public final int mode;
    /**
     * Not final, so it is assigned after construction; nothing in this class reads it.
     */
    public Object group;

    public ChipGroupRef(other activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onActivityResult(Intent result) {
        // A cancelled picker yields a null intent or one without data, and then no dialog appears.
        if (result == null || result.getData() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Import items from .csv file");
        builder.setMessage("Import this file?");
        EditText fileInput = new EditText(activity);
        // The user can edit this text before confirming, and the field itself goes to the positive
        // button's listener.
        fileInput.setText(result.getData().toString());
        builder.setView(fileInput);
        builder.setCancelable(true);
        builder.setPositiveButton("import", new NoOpDialogListener(0));
        builder.setNegativeButton("cancel", new NoOpDialogListener(1));
        AlertDialog dialog = builder.create();
        // Buttons exist only after show, which is why the listeners below are set here.
        dialog.show();
        // Replacing the button's click listener bypasses the automatic dismiss, so each button's
        // own listener decides whether the dialog closes.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogDismissListener(dialog, 0));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ExportFileButtonListener(this, dialog, fileInput));
    }
}
