// Stand-in for the Google Mobile Ads start-up; no job reaches it.
package adsupport;

public class AdStartup {
    public void start() {
    }
}
