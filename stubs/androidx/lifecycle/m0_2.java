// Stand-in for the AndroidX ViewModelStoreOwner; no job reaches it.
package androidx.lifecycle;

public interface m0_2 {
    l0_2 d();
}
