// Stand-in for the AppCompat MenuBuilder; no job reaches it.
package menu;

public class PanelMenu {
    public void stopDispatchingChanges() {
    }

    public void startDispatchingChanges() {
    }
}
