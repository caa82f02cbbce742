// Stand-in for the AppCompat ActionMenuView; no job reaches it.
package androidx.appcompat.widget;

public class ActionMenuView {
    public m_2 C;
}
