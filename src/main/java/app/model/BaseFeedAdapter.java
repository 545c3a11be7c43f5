package app.model;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A RecyclerView adapter written like a list adapter: the subclass counts and gives its items,
 * makes a row's view (newView) and fills it (bindView). onPositionBound hears of every row bound,
 * as a list that loads more near its end needs.
 */
public abstract class BaseFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract int getCount();

    public abstract Object getItem(int position);

    public abstract View newView(ViewGroup parent, int viewType);

    public abstract void bindView(View view, Object item, int viewType, int index);

    public void onPositionBound(int position) {
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemCount() {
        return getCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(newView(parent, viewType)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindView(holder.itemView, getItem(position), getItemViewType(position), position);
        onPositionBound(position);
    }
}
