package app.receipt;

import android.content.DialogInterface;

/**
 * Clicking does nothing here, and the int argument is ignored.
 */
public final class NoOpDialogListenerTwo implements DialogInterface.OnClickListener {
    public NoOpDialogListenerTwo(int i) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
