// Stand-in for the AndroidX HasDefaultViewModelProviderFactory; no job reaches it.
package androidx.lifecycle;

import viewmodel.Extras;

public interface h_2 {
    Extras a();
}
