// Stand-in for the Google Mobile Ads logger; no job reaches it.
package logging;

public class AdsLog {
    public static void log(String message, Throwable error) {
    }
}
