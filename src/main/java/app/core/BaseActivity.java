package app.core;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.widget.Toolbar;

import androidx.activity.result.d_2;

import contract.ResultContract;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of every screen: the toolbar as action bar, and a registry that hands activity results to
 * the launcher that asked for them.
 */
public class BaseActivity extends Activity {
    public static int requestCode;
    public final ResultRegistry r = new ResultRegistry();
    public final AtomicInteger q = new AtomicInteger();

    public final void setToolbar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public final ActionBar getTitleBar() {
        return getActionBar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        d_2 launcher = r.launchers.get(requestCode);
        if (launcher != null) {
            launcher.callback.a(launcher.contract.parseResult(resultCode, data));
        }
    }

    /**
     * Each registered key gets its own request code, from 0x10000 up.
     */
    public static final class ResultRegistry {
        public final HashMap<Integer, d_2> launchers = new HashMap<>();

        public final d_2 c(String key, Activity activity, ResultContract contract, d_2.Callback callback) {
            d_2 launcher = new d_2(activity, 0x10000 + launchers.size(), contract, callback);
            launchers.put(launcher.requestCode, launcher);
            return launcher;
        }
    }
}
