// Stand-in for the AppCompat Toolbar expanded action view presenter; no job reaches it.
package androidx.appcompat.widget;

import menu.ExpandableMenuItem;

public class t3_2 {
    public ExpandableMenuItem k;
}
