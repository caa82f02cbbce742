// Stand-in for a Google Mobile Ads start-up failure task; no job reaches it.
package adclient;

import com.google.android.gms.internal.ads.mn;

public class InitFailureTask {
    public mn listener;
}
