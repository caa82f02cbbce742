// Stand-in for the AndroidX Lifecycle dispatch runnable; no job reaches it.
package androidx.lifecycle;

public class i0_2 implements Runnable {
    public i0_2(s_2 registry, k_2 event) {
    }

    @Override
    public void run() {
    }
}
