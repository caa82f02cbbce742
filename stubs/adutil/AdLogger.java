// Stand-in for the Google Mobile Ads logger.
package adutil;

import android.util.Log;

public class AdLogger {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
