// Stand-in for a Google Mobile Ads job; no job reaches it.
package adsupport;

public class AdJob {
    public void execute() {
    }
}
