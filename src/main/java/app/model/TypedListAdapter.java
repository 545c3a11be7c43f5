package app.model;

import android.view.View;
import android.view.ViewGroup;

/**
 * A recycler adapter over a list whose rows are told apart by view type. A subclass makes a row's
 * view in createView (or inflateItem) and fills it in bindView, which takes the position before
 * the view type (or in bindItem, which takes the view type first).
 */
public abstract class TypedListAdapter extends ViewRecycleAdapter<Object> {

    public View createView(ViewGroup parent, int viewType) {
        return inflateItem(parent, viewType);
    }

    public View inflateItem(ViewGroup parent, int viewType) {
        throw new IllegalStateException(getClass().getName() + " makes no row for view type " + viewType);
    }

    public void bindView(View view, Object item, int position, int viewType) {
        bindItem(view, item, viewType, position);
    }

    public void bindItem(View view, Object item, int viewType, int position) {
        throw new IllegalStateException(getClass().getName() + " binds no row");
    }

    @Override
    public final View createItemView(ViewGroup parent, int viewType) {
        return createView(parent, viewType);
    }

    @Override
    public final void bindItemView(View view, Object item, int viewType, int position) {
        bindView(view, item, position, viewType);
    }
}
