// Stand-in for the AndroidX ViewModel; no job reaches it.
package androidx.lifecycle;

public class j0_2 {
    public void a() {
    }
}
