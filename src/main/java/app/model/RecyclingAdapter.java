package app.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

/**
 * A list view's adapter whose rows are told apart by view type: newView (or createView) makes a
 * row's view for its type, bindView fills it with the row's item. It is also the list's recycler
 * listener: a row that leaves the screen is handed to onRowRecycled.
 */
public abstract class RecyclingAdapter extends BaseAdapter implements AbsListView.RecyclerListener {

    public View newView(ViewGroup parent, int viewType) {
        return createView(parent, viewType);
    }

    public View createView(ViewGroup parent, int viewType) {
        throw new IllegalStateException(getClass().getName() + " makes no row views");
    }

    public abstract void bindView(View view, Object item, int position, int viewType);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        View view = convertView != null ? convertView : newView(parent, viewType);
        bindView(view, getItem(position), position, viewType);
        return view;
    }

    @Override
    public void onMovedToScrapHeap(View view) {
        onRowRecycled(view);
    }

    /** A row left the screen and waits to be reused. */
    public void onRowRecycled(View view) {
    }
}
