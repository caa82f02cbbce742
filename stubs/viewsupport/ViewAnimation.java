// Stand-in for the AndroidX ViewCompat.postOnAnimation; no job reaches it.
package viewsupport;

import android.view.View;

public class ViewAnimation {
    public static void postOnAnimation(View view, Runnable action) {
    }
}
