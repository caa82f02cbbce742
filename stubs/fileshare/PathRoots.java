// Stand-in for AndroidX FileProvider's path strategy: the authority and its named root folders.
package fileshare;

import java.io.File;
import java.util.HashMap;

public final class PathRoots {
    public final String authority;
    public final HashMap<String, File> roots = new HashMap<>();

    public PathRoots(String authority) {
        this.authority = authority;
    }
}
