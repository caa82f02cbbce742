// Stand-in for the Material dropdown end icon; no job reaches it.
package endicon;

import android.widget.AutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public class DropdownIconDelegate {
    public TextInputLayout textInputLayout;

    public static void toggleDropdown(DropdownIconDelegate delegate, AutoCompleteTextView input) {
    }
}
