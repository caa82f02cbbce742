// Stand-in for the AppCompat MenuItemImpl; no job reaches it.
package menu;

public class ExpandableMenuItem {
    public boolean collapseActionView() {
        return false;
    }
}
