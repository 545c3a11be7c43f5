package app.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over list(): a row is made by createView (or createItemView) and filled by
 * bindView (or bindItem, bindItemView) each time it shows an item.
 */
public abstract class BaseItemAdapter<T> extends BaseAdapter implements AbsListView.RecyclerListener {

    private final List<T> items = new ArrayList<>();

    /** The items shown; by default the ones given to setItems. */
    public List<T> list() {
        return items;
    }

    public void setItems(List<T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    /** Makes a row; a subclass overrides this or createItemView. */
    public View createView(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    public View createItemView(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException(getClass().getName() + " makes no rows");
    }

    public void bindView(View view, Object item, int position, int viewType) {
        bindItem(view, item, viewType, position);
    }

    /** Fills the row; a subclass overrides this, bindView or bindItemView. */
    public void bindItem(View itemView, Object item, int viewType, int position) {
        bindItemView(itemView, item, viewType, position);
    }

    public void bindItemView(View itemView, Object item, int viewType, int position) {
    }

    @Override
    public int getCount() {
        return list() == null ? 0 : list().size();
    }

    @Override
    public Object getItem(int position) {
        return list().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** A row left the screen for reuse; subclasses reset what they animated on it. */
    @Override
    public void onMovedToScrapHeap(View view) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        View view = convertView != null ? convertView : createView(parent, viewType);
        bindView(view, getItem(position), position, viewType);
        onPositionVisible(position);
        return view;
    }

    /** A row was just shown; subclasses load the next page when it nears the end. */
    public void onPositionVisible(int position) {
    }
}
