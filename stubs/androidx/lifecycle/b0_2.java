// Stand-in for the AndroidX ProcessLifecycleOwner; no job reaches it.
package androidx.lifecycle;

public class b0_2 {
    public int j;
    public int k;
    public boolean l;
    public boolean m;
    public s_2 o;
}
