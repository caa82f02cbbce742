// Stand-in for a Google Mobile Ads internal class; no job reaches it.
package com.google.android.gms.internal.ads;

import config.ClientConfig;

public class mz implements nk1 {
    public ClientConfig a() {
        return null;
    }
}
