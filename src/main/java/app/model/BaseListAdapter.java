package app.model;

import android.view.View;
import android.view.ViewGroup;

/**
 * The list screens' recycler adapter: an ItemAdapter whose steps some screens name
 * onCreateItemView and onBindItemView, and which tells each shown position to onPositionShown.
 * A subclass overrides one name of each step. It is also the list's recycler listener (the TBH
 * feeds hand it to setRecyclerListener): onViewRecycled hears each recycled row.
 */
public abstract class BaseListAdapter extends ItemAdapter implements android.support.v7.widget.RecyclerView.RecyclerListener {

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return onCreateItemView(parent, viewType);
    }

    public View onCreateItemView(ViewGroup parent, int viewType) {
        return newView(parent, viewType);
    }

    @Override
    public void bindItemView(View view, Object value, int viewType, int position) {
        onBindItemView(view, value, viewType, position);
    }

    public void onBindItemView(View itemView, Object item, int viewType, int position) {
        bindView(itemView, item, viewType, position);
    }

    @Override
    public void onPositionBound(int position) {
        onPositionShown(position);
    }

    public void onPositionShown(int position) {
        loadMore(position);
    }

    /** A position was shown: a list that pages loads its next page when the end is near. */
    public void loadMore(int position) {
    }

    /** The item at the position left the list. */
    public void notifyRemoved(int position) {
        notifyItemRemoved(position);
    }

    /** Redraws the item at the position. */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    /** How many kinds of rows the list shows (the list adapters' name; a recycler view asks none). */
    public int getViewTypeCount() {
        return 1;
    }
}
