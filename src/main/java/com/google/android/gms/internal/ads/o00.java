/*
 * Provider whose d takes the value from the stored gz and returns it passed through gs0.s.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements fk1 {
    public final nk1 a;

    public o00(gz contextProvider) {
        // The field is typed nk1 but is cast back to gz in d(), so the cast relies on the gz
        // constructor parameter.
        this.a = contextProvider;
    }

    @Override
    public final Object d() {
        return gs0.s(((gz) this.a).a());
    }
}
