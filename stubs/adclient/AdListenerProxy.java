// Stand-in for the Google Mobile Ads listener proxy; no job reaches it.
package adclient;

import android.os.RemoteException;

public class AdListenerProxy {
    public void onAdFailedToLoad(int code) throws RemoteException {
    }
}
