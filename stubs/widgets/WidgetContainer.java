// Stand-in for the ConstraintLayout widget container; no job reaches it.
package widgets;

import java.util.ArrayList;

public class WidgetContainer extends Widget {
    public final ArrayList<Widget> children = new ArrayList<>();
    public final Graph graph = new Graph();
    public int pass;

    public void layout() {
    }

    public static class Graph {
        public boolean dirty;
    }
}
