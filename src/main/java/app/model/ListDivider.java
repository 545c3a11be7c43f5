package app.model;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * The line between the rows of a list; orientation 1 is vertical.
 */
public final class ListDivider extends DividerItemDecoration {
    public ListDivider(Context context, int orientation) {
        super(context, orientation);
    }
}
