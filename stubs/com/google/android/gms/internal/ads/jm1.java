// Stand-in for a Google Mobile Ads internal class; no job reaches it.
package com.google.android.gms.internal.ads;

public class jm1 {
    public float J;
    public ll1 v;

    public boolean p() {
        return false;
    }

    public void C(int a, int b, boolean c) {
    }

    public void z(int a, Object b, int c) {
    }
}
