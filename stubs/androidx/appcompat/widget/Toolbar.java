// Stand-in for the AndroidX Toolbar: the framework Toolbar, with the fields its library parts read.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public t3_2 V;
    public ActionMenuView j;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
