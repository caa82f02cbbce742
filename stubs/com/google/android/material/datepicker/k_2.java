// Stand-in for the Material date picker; no job reaches it.
package com.google.android.material.datepicker;

public class k_2 {
    public int f0;

    public void L(int mode) {
    }
}
