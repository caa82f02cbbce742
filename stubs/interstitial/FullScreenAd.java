// Stand-in for the Google Mobile Ads full-screen ad (an ad service, not rebuilt).
package interstitial;

public abstract class FullScreenAd {
}
