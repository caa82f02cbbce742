// Stand-in for the Material end icon state helper; no job reaches it.
package iconutil;

import com.google.android.material.textfield.TextInputLayout;

public class IconStateHelper {
    public static void refreshIconState(TextInputLayout layout, Object icon, Object tint) {
    }
}
