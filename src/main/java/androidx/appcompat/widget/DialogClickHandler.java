/*
 * Click listener whose behavior is chosen by mode: mode 5 builds a yes/no confirmation on owner as
 * a Context, and every other mode casts target to AlertDialog and dismisses it. The confirmation's
 * buttons are then rewired to DialogButtonClickListener objects that receive this handler, the
 * dialog and a code for which button was pressed.
 */
package androidx.appcompat.widget;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import app.receipt.DialogButtonClickListener;
import app.receipt.NoOpDialogListener;

/**
 * Mode 5 (other screen, its DbActionBuilder) asks before deleting all items; modes 3, 6, 7, 8 and 9
 * dismiss the AlertDialog in target.
 */
public final class DialogClickHandler implements View.OnClickListener {
    /**
     * Must be a Context when mode is 5, or the cast in onClick fails.
     */
    public final Object owner;
    public final int mode;
    /**
     * Must be an AlertDialog in every mode except 5.
     */
    public final Object target;

    public DialogClickHandler(Object owner, int mode, Object target) {
        this.owner = owner;
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 5) {
            AlertDialog.Builder builder = new AlertDialog.Builder((android.content.Context) owner);
            builder.setTitle("Delete all");
            builder.setMessage("delete all items?");
            builder.setCancelable(true);
            // The NoOpDialogListener objects only make the buttons exist; their click handling is
            // replaced once the dialog is shown.
            builder.setPositiveButton("yes", new NoOpDialogListener(0));
            builder.setNegativeButton("no", new NoOpDialogListener(1));
            AlertDialog dialog = builder.create();
            // getButton returns the buttons only after show, so the listeners are set afterwards;
            // a View.OnClickListener set on a button also stops the automatic dismiss, leaving
            // closing to the new listener.
            dialog.show();
            // Code 0 marks the negative button and 1 the positive one.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogButtonClickListener(this, dialog, 0));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogButtonClickListener(this, dialog, 1));
        } else {
            ((AlertDialog) target).dismiss();
        }
    }
}
