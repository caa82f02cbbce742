// Stand-in for the AppCompat TwilightCalculator; no job reaches it.
package com.google.android.gms.internal.ads;

public class t0_2 {
    public static t0_2 e;
    public long a;
    public long b;
    public int c;

    public void a(long time, double latitude, double longitude) {
    }
}
