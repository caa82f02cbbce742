// Stand-in for the Google Mobile Ads remote interstitial service (an ad service, not rebuilt).
package remote;

import android.os.RemoteException;

public interface RemoteAdService {
    void setFullScreenCallback(CallbackWrapper callback) throws RemoteException;
}
