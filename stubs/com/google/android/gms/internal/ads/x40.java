// Stand-in for a Google Mobile Ads internal class; no job reaches it.
package com.google.android.gms.internal.ads;

public class x40 implements jk1 {
    public as0 a() {
        return null;
    }
}
