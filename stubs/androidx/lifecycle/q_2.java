// Stand-in for an AndroidX Lifecycle owner; no job reaches it.
package androidx.lifecycle;

public class q_2 {
}
