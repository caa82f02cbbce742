// Stand-in for AndroidX ActivityCompat/ContextCompat permission calls, on the framework's own.
package compat;

import android.app.Activity;
import android.content.Context;

public final class PermissionCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
