// Stand-in for the Material password toggle end icon; no job reaches it.
package endicon;

import com.google.android.material.textfield.TextInputLayout;

public class PasswordToggleIconDelegate {
    public TextInputLayout textInputLayout;

    public static boolean isPasswordHidden(PasswordToggleIconDelegate delegate) {
        return false;
    }
}
