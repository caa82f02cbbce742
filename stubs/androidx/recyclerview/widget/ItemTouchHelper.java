// Stand-in for AndroidX ItemTouchHelper: holds its callback; no swipe or drag is handled.
package androidx.recyclerview.widget;

public class ItemTouchHelper {
    public final Callback callback;

    public ItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    public abstract static class Callback {
    }
}
