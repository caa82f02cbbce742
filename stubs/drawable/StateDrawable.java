// Stand-in for an AppCompat state drawable; no job reaches it.
package drawable;

public class StateDrawable {
    public void refresh(boolean force) {
    }

    public void invalidateSelf() {
    }
}
