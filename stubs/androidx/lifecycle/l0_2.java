// Stand-in for the AndroidX ViewModelStore; no job reaches it.
package androidx.lifecycle;

import java.util.HashMap;

public class l0_2 {
    public final HashMap a = new HashMap();
}
