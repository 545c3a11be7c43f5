/*
 * Func1 that casts its argument to Integer and returns ViewUtils.access$15100 for the captured
 * container and that index.
 */
package app.model;

import android.view.ViewGroup;

final class IndexedChildLookup implements Func1 {
    private final  ViewGroup container;

    public IndexedChildLookup(ViewGroup parent) {
        this.container = parent;
    }

    @Override
    public final Object call(Object index) {
        return ViewUtils.access$15100(this.container, (Integer) index);
    }
}
