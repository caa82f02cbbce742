// Stand-in for AndroidX ItemTouchHelper: holds its callback; no swipe or drag is handled.
package recycler;

public class ItemTouchHandler {
    public final Callback callback;

    public ItemTouchHandler(Callback callback) {
        this.callback = callback;
    }

    public abstract static class Callback {
    }
}
