// Stand-in for an AppCompat runnable; no job reaches it.
package androidx.appcompat.widget;

public class j_2 implements Runnable {
    public j_2(Object target, int kind, Object value) {
    }

    @Override
    public void run() {
    }
}
