package app.model;

import android.view.View;
import android.view.ViewGroup;

/**
 * A recycler adapter whose rows are told apart by view type: createView makes a row's view for
 * its type and bindView fills it. A subclass whose rows carry an item overrides getItem; without
 * it the rows carry none (null).
 */
public abstract class TypedAdapter extends ViewRecycleAdapter<Object> {

    public abstract View createView(ViewGroup parent, int viewType);

    public abstract void bindView(View view, Object item, int viewType, int position);

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public final View createItemView(ViewGroup parent, int viewType) {
        return createView(parent, viewType);
    }

    @Override
    public final void bindItemView(View view, Object item, int viewType, int position) {
        bindView(view, item, viewType, position);
    }
}
