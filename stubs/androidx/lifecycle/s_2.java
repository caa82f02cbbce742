// Stand-in for the AndroidX LifecycleRegistry; no job reaches it.
package androidx.lifecycle;

public class s_2 {
    public s_2(q_2 owner) {
    }

    public void K(k_2 event) {
    }
}
