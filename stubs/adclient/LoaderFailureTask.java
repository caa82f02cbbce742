// Stand-in for a Google Mobile Ads failure task; no job reaches it.
package adclient;

public class LoaderFailureTask {
    public Loader loader;

    public static class Loader {
        public AdListenerProxy listener;
    }
}
