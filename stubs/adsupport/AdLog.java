// Stand-in for the Google Mobile Ads logger; no job reaches it.
package adsupport;

public class AdLog {
    public static void error(String message, Throwable error) {
    }

    public static void warning(String message, Throwable error) {
    }
}
