// Stand-in for the ConstraintLayout measurer; no job reaches it.
package measure;

import widgets.Widget;

public interface Measurer {
    void measure(Widget widget, Measure measure);
}
