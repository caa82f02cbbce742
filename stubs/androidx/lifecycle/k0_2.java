// Stand-in for the AndroidX ViewModelProvider.Factory; no job reaches it.
package androidx.lifecycle;

import viewmodel.Extras;

public interface k0_2 {
    j0_2 j(Class modelClass, Extras extras);

    j0_2 d(Class modelClass);
}
