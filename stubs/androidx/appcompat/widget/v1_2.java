// Stand-in for an AppCompat widget; no job reaches it.
package androidx.appcompat.widget;

public class v1_2 {
    public Object u;

    public void drawableStateChanged() {
    }
}
