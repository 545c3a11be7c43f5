package app.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over list(): a row is made by createView and filled by bindView (or bindItem)
 * each time it shows an item.
 */
public abstract class BaseItemAdapter<T> extends BaseAdapter {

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

    public abstract View createView(ViewGroup parent, int viewType);

    public void bindView(View view, Object item, int position, int viewType) {
        bindItem(view, item, viewType, position);
    }

    /** Fills the row; rows that bindView fills itself leave it alone. */
    public void bindItem(View itemView, Object item, int viewType, int position) {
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        View view = convertView != null ? convertView : createView(parent, viewType);
        bindView(view, getItem(position), position, viewType);
        return view;
    }
}
