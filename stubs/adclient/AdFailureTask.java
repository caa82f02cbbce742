// Stand-in for a Google Mobile Ads failure task; no job reaches it.
package adclient;

public class AdFailureTask {
    public AdListenerProxy listener;
}
