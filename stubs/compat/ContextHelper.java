// Stand-in for AndroidX ContextCompat.checkSelfPermission, on the framework's own.
package compat;

import android.content.Context;

public final class ContextHelper {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
