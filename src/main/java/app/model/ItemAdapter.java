package app.model;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A recycler adapter over a list of items, for adapters that name its steps as a list adapter
 * does: list() gives the items, createItemView or newView makes an item's view, and bindItem or
 * bindView fills it; onPositionBound hears each bound position. A subclass overrides one name of
 * each step.
 */
public abstract class ItemAdapter extends ViewRecycleAdapter<Object> {

    /** The items shown; none unless the subclass gives them (here or as getItems). */
    public List list() {
        return getItems();
    }

    public List getItems() {
        return null;
    }

    @Override
    public int getCount() {
        List items = list();
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        List items = list();
        return items != null && position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return newView(parent, viewType);
    }

    public View newView(ViewGroup parent, int type) {
        return createView(parent, type);
    }

    public View createView(ViewGroup parent, int type) {
        return onCreateItemView(parent, type);
    }

    public View onCreateItemView(ViewGroup parent, int viewType) {
        throw new IllegalStateException(getClass().getName() + " makes no item views");
    }

    @Override
    public void bindItemView(View view, Object value, int viewType, int position) {
        bindItem(view, value, position, position);
    }

    /** position is the adapter's position; realPosition the item's place in list(). */
    public void bindItem(View item, Object data, int position, int realPosition) {
        bindView(item, data, getItemViewType(position), position);
    }

    public void bindView(View itemView, Object item, int itemType, int position) {
        onBindItem(itemView, item, position, position);
    }

    /** posInData is the item's place in the items; posInAdapter its position in the list. */
    public void onBindItem(View view, Object data, int posInData, int posInAdapter) {
        // nothing to fill unless the subclass binds
    }

    @Override
    public void onItemBound(int position) {
        onPositionBound(position);
    }

    public void onPositionBound(int position) {
        onScrolledTo(position);
    }

    /** The list has shown the item at the position, the furthest the user has scrolled when it goes down. */
    public void onScrolledTo(int lastVisibleIndex) {
    }

    public boolean areAllItemsEnabled() {
        return true;
    }

    public boolean isEnabled(int position) {
        return true;
    }
}
