// Stand-in for a Google Mobile Ads internal class; no job reaches it.
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;

public class vu0 extends TelephonyCallback {
    public vu0(aw0 target) {
    }
}
