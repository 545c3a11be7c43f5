/*
 * Base adapter that supplies an item count, a view per position, and a DataSetObservable on which
 * FlowLayout registers its observer so it can rebuild its children.
 */
package app.model;

import android.database.DataSetObservable;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewAdapter<V extends View> {
    public final DataSetObservable mObservable = new DataSetObservable();

    public abstract int getItemCount();

    abstract V createView(ViewGroup viewGroup, int position);
}
