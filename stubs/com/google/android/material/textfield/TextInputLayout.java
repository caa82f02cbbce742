// Stand-in for the Material TextInputLayout; no job reaches it.
package com.google.android.material.textfield;

import android.widget.EditText;

public class TextInputLayout {
    public Object n0;
    public Object p0;

    public EditText getEditText() {
        return null;
    }
}
