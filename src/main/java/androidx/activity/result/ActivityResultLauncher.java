package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import contract.ResultContract;

/**
 * Launcher registered with BaseActivity's result registry: launch starts the activity for a
 * result, which comes back to the callback.
 */
public final class ActivityResultLauncher {
    public final Activity activity;
    public final int requestCode;
    public final ResultContract contract;
    public final Callback callback;

    public ActivityResultLauncher(Activity activity, int requestCode, ResultContract contract, Callback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public final void launch(Intent input) {
        activity.startActivityForResult(contract.createIntent(input), requestCode);
    }

    public interface Callback {
        void onActivityResult(Intent result);
    }
}
