package app.model;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A list adapter over rows: the subclass makes a row's view, gives the count and the item of a
 * position, and binds an item to a row.
 */
public abstract class BaseRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract View createRowView(ViewGroup parent, int viewType);

    public abstract int getCount();

    public abstract Object getItem(int position);

    public abstract void bindRow(View rowView, Object data, int relativePosition, int absolutePosition);

    @Override
    public int getItemCount() {
        return getCount();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(createRowView(parent, viewType));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRow(holder.itemView, getItem(position), position, position);
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(View itemView) {
            super(itemView);
        }
    }
}
