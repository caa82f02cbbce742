package app.core;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.widget.Toolbar;

import androidx.activity.result.ActivityResultLauncher;

import contract.ResultContract;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of every screen: the toolbar as action bar, and a registry that hands activity results to
 * the launcher that asked for them.
 */
public class BaseActivity extends Activity {
    public static int requestCode;
    public final ResultRegistry activityResultRegistry = new ResultRegistry();
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();

    public final void setToolbar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public final ActionBar getTitleBar() {
        return getActionBar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultLauncher launcher = activityResultRegistry.launchers.get(requestCode);
        if (launcher != null) {
            launcher.callback.onActivityResult(launcher.contract.parseResult(resultCode, data));
        }
    }

    /**
     * Each registered key gets its own request code, from 0x10000 up.
     */
    public static final class ResultRegistry {
        public final HashMap<Integer, ActivityResultLauncher> launchers = new HashMap<>();

        public final ActivityResultLauncher register(String key, Activity activity, ResultContract contract, ActivityResultLauncher.Callback callback) {
            ActivityResultLauncher launcher = new ActivityResultLauncher(activity, 0x10000 + launchers.size(), contract, callback);
            launchers.put(launcher.requestCode, launcher);
            return launcher;
        }
    }
}
