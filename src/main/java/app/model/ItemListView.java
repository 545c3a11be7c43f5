package app.model;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A vertical list that shows an ItemListAdapter's rows: the adapter makes (newView) and fills
 * (bindView) each row, hears which row shows (onLoadMore), and its changes reach the list.
 */
public class ItemListView extends RecyclerView {

    public ItemListView(Context context) {
        this(context, null);
    }

    public ItemListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setItemAnimator(new BaseItemAnimator());
    }

    public final void setAdapter(ItemListAdapter<?> adapter) {
        setAdapter(new Rows(adapter));
    }

    static final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final ItemListAdapter<?> adapter;

        Rows(ItemListAdapter<?> adapter) {
            this.adapter = adapter;
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return adapter.getCount();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = adapter.newView(parent, viewType);
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int viewType = adapter.getItemViewType(position);
            adapter.bindView(holder.itemView, adapter.getItem(position), position, viewType);
            adapter.onLoadMore(position);
        }
    }
}
