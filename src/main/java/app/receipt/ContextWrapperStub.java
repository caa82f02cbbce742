/*
 * Declares a final, empty subclass of he1 with no added members.
 */
package app.receipt;

import com.google.android.gms.internal.ads.he1;

public final class ContextWrapperStub extends he1 {
}
