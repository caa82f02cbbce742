// Stand-in for a Google Mobile Ads internal class; no job reaches it.
package com.google.android.gms.internal.ads;

public class ok0 {
    public Object q;
    public Object r;

    public void b(Object value) {
    }
}
