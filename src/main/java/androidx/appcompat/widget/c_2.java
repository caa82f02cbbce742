package androidx.appcompat.widget;

import android.content.DialogInterface;
import android.view.View;


import android.app.AlertDialog;
import app.receipt.DialogButtonClickListener;
import app.receipt.NoOpDialogListener;

/**
 * Mode 5 (other screen, its DbActionBuilder) asks before deleting all items; modes 3, 6, 7, 8 and 9
 * dismiss the AlertDialog in k.
 */
public final class c_2 implements View.OnClickListener {
    public final Object l;
    public final int j;
    public final Object k;

    public c_2(Object l, int j, Object k) {
        this.l = l;
        this.j = j;
        this.k = k;
    }

    @Override
    public final void onClick(View view) {
        if (j == 5) {
            AlertDialog.Builder builder = new AlertDialog.Builder((android.content.Context) l);
            builder.setTitle("Delete all");
            builder.setMessage("delete all items?");
            builder.setCancelable(true);
            builder.setPositiveButton("yes", new NoOpDialogListener(0));
            builder.setNegativeButton("no", new NoOpDialogListener(1));
            AlertDialog dialog = builder.create();
            dialog.show();
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogButtonClickListener(this, dialog, 0));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogButtonClickListener(this, dialog, 1));
        } else {
            ((AlertDialog) k).dismiss();
        }
    }
}
