// Stand-in for the Material BottomSheetBehavior; no job reaches it.
package com.google.android.material.bottomsheet;

import drag.DragHelper;

public class BottomSheetBehavior {
    public DragHelper K;
    public int J;

    public void C(int state) {
    }
}
