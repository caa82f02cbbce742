// Stand-in for the Google Mobile Ads request (an ad service, not rebuilt).
package ads;

public class AdLoadRequest {
    public AdLoadRequest(AdRequestBuilder builder) {
    }
}
