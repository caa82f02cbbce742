// Stand-in for AndroidX RecyclerView: a scrolling vertical list that makes one row per item through its adapter.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private Adapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            makeRows();
        }
    };

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        rows.setOrientation(layoutManager.orientation);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observable.unregisterObserver(observer);
        }
        this.adapter = adapter;
        adapter.observable.registerObserver(observer);
        makeRows();
    }

    /**
     * Unlike AndroidX, every change rebuilds all rows from scratch with a new holder per item and
     * no recycling. Each item gets a view even when it is off screen.
     */
    private void makeRows() {
        rows.removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // No view type is passed, unlike AndroidX's onCreateViewHolder(parent, viewType).
            ViewHolder holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, i);
            rows.addView(holder.itemView);
        }
    }

    // Stand-in for RecyclerView.Adapter: makes and binds rows; observable tells the list to remake them.
    public abstract static class Adapter {
        public final DataSetObservable observable = new DataSetObservable();

        public abstract int getItemCount();

        public abstract int getItemViewType(int position);

        public abstract ViewHolder onCreateViewHolder(RecyclerView parent);

        public abstract void onBindViewHolder(ViewHolder holder, int position);
    }

    // Stand-in for RecyclerView.ViewHolder: holds a row's view.
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
