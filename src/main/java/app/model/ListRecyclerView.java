package app.model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The list of a page whose rows a TypedListAdapter makes (the credit score rules).
 */
public class ListRecyclerView extends RecyclerView {

    public ListRecyclerView(Context context) {
        super(context);
    }

    public ListRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
