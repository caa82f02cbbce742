// Stand-in for a Google Mobile Ads internal class; no job reaches it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import config.ClientConfig;

public class qm0 {
    public qm0(Context context, qv shared, as0 dependency, ClientConfig config) {
    }
}
