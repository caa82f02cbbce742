// Stand-in for the Material clear-text end icon; no job reaches it.
package endicon;

import com.google.android.material.textfield.TextInputLayout;

public class ClearTextIconDelegate {
    public TextInputLayout textInputLayout;
}
