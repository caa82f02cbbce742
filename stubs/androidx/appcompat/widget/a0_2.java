// Stand-in for the AndroidX SimpleSQLiteQuery; no job reaches it.
package androidx.appcompat.widget;

public class a0_2 {
    public a0_2(String query) {
    }
}
