// Stand-in for the Google Mobile Ads precondition checks; no job reaches it.
package checks;

public class Checks {
    public static void checkNotNull(Object value) {
    }
}
