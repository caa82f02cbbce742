// Stand-in for AndroidX RecyclerView.Adapter: makes and binds rows; observable tells the list to remake them.
package recycler;

import android.database.DataSetObservable;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterBase {
    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getItemCount();

    public abstract int getItemViewType(int position);

    public abstract ViewHolderBase onCreateViewHolder(RecyclerView parent);

    public abstract void onBindViewHolder(ViewHolderBase holder, int position);
}
