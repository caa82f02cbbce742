// Stand-in for a Google Mobile Ads internal class; no job reaches it.
package com.google.android.gms.internal.ads;

import app.store.PrintResult;

public interface f80 {
    void b(PrintResult result);

    void a(String error);
}
