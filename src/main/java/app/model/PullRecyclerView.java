package app.model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The recycler view of the pull-to-refresh moment pages.
 */
public class PullRecyclerView extends RecyclerView {

    public PullRecyclerView(Context context) {
        super(context);
    }

    public PullRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
