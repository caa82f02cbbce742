/*
 * Closes dialogs for a ClickAction. Mode 0 dismisses the ClickAction's dialog and this listener's
 * own dialog. Any other mode first deletes the item whose id is shown in the ClickAction's id
 * view, through a DbActionBuilder built on the application context, and then dismisses both
 * dialogs.
 */
package app.receipt;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.ads.DbHelper;

import app.core.ClickAction;
import app.core.DbActionBuilder;

public final class DialogActionListener implements View.OnClickListener {
    public final int mode;
    public final ClickAction action;
    public final AlertDialog dialog;

    public DialogActionListener(ClickAction action, AlertDialog dialogHandle, int integer) {
        this.mode = integer;
        this.action = action;
        this.dialog = dialogHandle;
    }

    @Override
    public final void onClick(View view) {
        final int mode = this.mode;
        final AlertDialog dialog = this.dialog;
        final ClickAction clickAction = this.action;
        switch (mode) {
            case 0: {
                ((AlertDialog) clickAction.dialog).dismiss();
                dialog.dismiss();
                break;
            }
            default: {
                final DbActionBuilder autoBackup = new DbActionBuilder(((ItemActionListener) clickAction.owner).adapter.context.getApplicationContext(), 19);
                // On each click these calls run in this order: open, delete by the id text, close.
                autoBackup.openDatabase();
                autoBackup.deleteItem(((TextView) clickAction.idView).getText().toString());
                autoBackup.close();
                ((AlertDialog) clickAction.dialog).dismiss();
                dialog.dismiss();
                break;
            }
        }
    }
}
