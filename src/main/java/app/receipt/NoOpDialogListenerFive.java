package app.receipt;

import android.content.DialogInterface;

/**
 * Clicking does nothing here, and the int argument is ignored.
 */
public final class NoOpDialogListenerFive implements DialogInterface.OnClickListener {
    public NoOpDialogListenerFive(int i) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
