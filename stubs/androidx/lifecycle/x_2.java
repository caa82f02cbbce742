// Stand-in for the AndroidX LiveData; no job reaches it.
package androidx.lifecycle;

public class x_2 {
    public static Object k;
    public final Object a = new Object();
    public Object f;

    public void e(Object value) {
    }
}
