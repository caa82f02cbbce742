// Stand-in for an AndroidX Activity runnable target; no job reaches it.
package androidx.activity;

public class j_2 {
    public static void i(j_2 target) {
    }
}
