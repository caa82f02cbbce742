// Stand-in for a Google Mobile Ads internal class; no job reaches it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

public class to1 {
    public static Object c(Context context, Intent intent, bm1 a, xo1 b) {
        return null;
    }
}
