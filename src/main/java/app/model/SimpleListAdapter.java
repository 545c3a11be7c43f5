package app.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list view's adapter made of two hooks: createItemView makes a row's view and bindItem fills it
 * with the row's item. The items come from list(), or a subclass gives itemCount and getItem
 * itself. A row's view is reused when the list view hands one back.
 */
public abstract class SimpleListAdapter extends BaseAdapter {

    /** The items shown; null shows none. */
    public List<?> list() {
        return null;
    }

    public int itemCount() {
        List<?> items = list();
        return items == null ? 0 : items.size();
    }

    public abstract View createItemView(ViewGroup parent, int viewType);

    public abstract void bindItem(View view, Object item, int viewType, int position);

    @Override
    public int getCount() {
        return itemCount();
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
        View view = convertView != null ? convertView : createItemView(parent, viewType);
        bindItem(view, getItem(position), viewType, position);
        return view;
    }
}
