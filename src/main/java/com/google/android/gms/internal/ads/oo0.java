/*
 * Provider that builds a new qm0 on every call to d. It combines a Context from a, the shared rv.a
 * instance, b's value and the ClientConfig from c.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import checks.Checks;
import config.ClientConfig;

public final class oo0 implements fk1 {
    public final nk1 a;
    public final nk1 b;
    public final nk1 c;

    public oo0(gz contextProvider, jk1 secondProvider, mz thirdProvider) {
        this.a = contextProvider;
        this.b = secondProvider;
        this.c = thirdProvider;
    }

    @Override
    public final qm0 d() {
        Context context = ((gz) this.a).a();
        qv sharedInstance = rv.a;
        // The shared instance is checked before any constructor argument from b or c is fetched.
        Checks.checkNotNull(sharedInstance);
        as0 dependency = ((x40) this.b).a();
        ClientConfig config = ((mz) this.c).a();
        return new qm0(context, sharedInstance, dependency, config);
    }
}
