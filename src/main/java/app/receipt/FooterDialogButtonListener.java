package app.receipt;

import android.content.DialogInterface;

/**
 * Button listener whose onClick does nothing; the argument is ignored.
 */
public final class FooterDialogButtonListener implements DialogInterface.OnClickListener {
    public FooterDialogButtonListener(int integer) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int integer) {
    }
}
