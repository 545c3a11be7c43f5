package app.model;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A vertical list of feed rows. mItemAnimator is the animator it runs, open to the screens that
 * tune its durations; jumpTo moves to a row without scrolling there.
 */
public class FeedRecyclerView extends RecyclerView {
    public final DefaultItemAnimator mItemAnimator = new DefaultItemAnimator();

    public FeedRecyclerView(Context context) {
        this(context, null);
    }

    public FeedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setItemAnimator(mItemAnimator);
    }

    public final void jumpTo(int position) {
        scrollToPosition(position);
    }
}
