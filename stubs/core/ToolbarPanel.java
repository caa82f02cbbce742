// Stand-in for the AppCompat ToolbarActionBar; no job reaches it.
package core;

import android.view.Menu;
import android.view.Window;

public class ToolbarPanel {
    public Window.Callback windowCallback;

    public Menu getMenu() {
        return null;
    }
}
