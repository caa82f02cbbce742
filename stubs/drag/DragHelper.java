// Stand-in for the AndroidX ViewDragHelper; no job reaches it.
package drag;

public class DragHelper {
    public void setDragState(int state) {
    }

    public boolean continueSettling() {
        return false;
    }
}
