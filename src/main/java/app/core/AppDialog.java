package app.core;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The app's dialog, made by mp0.
 */
public class AppDialog extends AlertDialog {
    public AppDialog(Context context) {
        super(context);
    }
}
