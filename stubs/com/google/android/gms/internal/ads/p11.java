// Stand-in for a Google Mobile Ads internal class; no job reaches it.
package com.google.android.gms.internal.ads;

import android.os.Build;

public class p11 {
    public static int a = Build.VERSION.SDK_INT;
}
