// Stand-in for AndroidX ContextCompat.getColor, on the framework's own.
package colors;

import android.content.Context;

public final class ColorLookup {
    public static int get(Context context, int id) {
        return context.getColor(id);
    }
}
