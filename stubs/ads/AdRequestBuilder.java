// Stand-in for the Google Mobile Ads request builder (an ad service, not rebuilt).
package ads;

public class AdRequestBuilder {
}
