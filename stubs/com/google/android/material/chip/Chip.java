// Stand-in for the Material Chip; no job reaches it.
package com.google.android.material.chip;

import android.widget.CompoundButton;
import chipstate.ChipStateHolder;

public class Chip {
    public ChipStateHolder s;
    public CompoundButton.OnCheckedChangeListener r;
}
