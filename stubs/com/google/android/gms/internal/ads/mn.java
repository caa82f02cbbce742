// Stand-in for a Google Mobile Ads internal class; no job reaches it.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import java.util.List;

public class mn {
    public void k3(List status) throws RemoteException {
    }
}
