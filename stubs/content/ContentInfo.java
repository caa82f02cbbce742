// Stand-in for AndroidX ContentInfoCompat; no job reaches it.
package content;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfo {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getUri();
}
