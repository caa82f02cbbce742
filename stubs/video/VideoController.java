// Stand-in for the Google Mobile Ads VideoController; no job reaches it.
package video;

import android.os.RemoteException;

public class VideoController {
    public void setVideoLifecycleCallbacks(VideoLifecycleWrapper callbacks) throws RemoteException {
    }
}
