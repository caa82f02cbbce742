// Stand-in for the AppCompat ActionMenuPresenter; no job reaches it.
package androidx.appcompat.widget;

public class m_2 {
    public boolean l() {
        return false;
    }
}
