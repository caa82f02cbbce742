/*
 * Handles a dialog button. Action 0 only dismisses. Any other action rebuilds a table through the
 * DbActionBuilder held by the parent handler, shows a "done" toast, then dismisses.
 */
package app.receipt;

import android.app.AlertDialog;
import android.database.SQLException;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.DialogClickHandler;

import com.google.android.gms.internal.ads.DbHelper;
import com.brabelix.EasyReceiptAndInvoice.other;

import app.core.DbActionBuilder;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int action;
    public final DialogClickHandler parent;
    public final AlertDialog dialog;

    public DialogButtonClickListener(DialogClickHandler parent, AlertDialog dialog, int action) {
        this.action = action;
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;

            default:
                try {
                    // parent.target must be a DbActionBuilder, or the cast throws
                    // ClassCastException before any database work. parent.owner must be an other
                    // activity for the toast.
                    DbActionBuilder dbAction = (DbActionBuilder) parent.target;
                    // The database is opened before recreateTable and closed right after, so it
                    // stays open only for this one operation.
                    dbAction.openDatabase();
                    dbAction.recreateTable();
                    dbAction.close();
                    Toast.makeText(((other) parent.owner).getApplicationContext(), "done", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } catch (SQLException e) {
                    // When a SQLException is rethrown unchecked, close, the toast and
                    // dismiss are all skipped.
                    throw new RuntimeException(e);
                }
                break;
        }
    }
}
