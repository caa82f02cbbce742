// Stand-in for the Google Mobile Ads video lifecycle callbacks; no job reaches it.
package video;

import com.google.android.gms.internal.ads.jc0;

public class VideoLifecycleWrapper {
    public VideoLifecycleWrapper(jc0 content) {
    }
}
