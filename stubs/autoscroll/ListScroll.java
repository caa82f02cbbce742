// Stand-in for the AndroidX ListViewCompat.scrollListBy; no job reaches it.
package autoscroll;

public class ListScroll {
    public static void scrollBy(Object list, int y) {
    }
}
