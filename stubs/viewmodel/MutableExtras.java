// Stand-in for AndroidX MutableCreationExtras; no job reaches it.
package viewmodel;

import java.util.HashMap;

public class MutableExtras extends Extras {
    public final HashMap<Object, Object> map = new HashMap<>();

    public MutableExtras(Extras initial) {
    }
}
