// Stand-in for a Google Mobile Ads internal class; no job reaches it.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class gs0 {
    public static Object s(Context context) {
        return null;
    }
}
