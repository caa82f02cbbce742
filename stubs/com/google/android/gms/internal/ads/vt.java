// Stand-in for a Google Mobile Ads internal class; no job reaches it.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class vt {
    public void A(int code) throws RemoteException {
    }
}
