package app.receipt;

import android.content.DialogInterface;

/**
 * Button listener whose onClick does nothing; the argument is ignored.
 */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public NoOpDialogClickListener(int integer) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int integer) {
    }
}
