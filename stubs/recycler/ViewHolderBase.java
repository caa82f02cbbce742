// Stand-in for AndroidX RecyclerView.ViewHolder: holds a row's view.
package recycler;

import android.view.View;

public abstract class ViewHolderBase {
    public final View itemView;

    public ViewHolderBase(View itemView) {
        this.itemView = itemView;
    }
}
