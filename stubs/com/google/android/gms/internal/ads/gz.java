// Stand-in for a Google Mobile Ads internal class; no job reaches it.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class gz implements nk1 {
    public Context a() {
        return null;
    }
}
