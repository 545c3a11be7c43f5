package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The moments feed's root view: it holds the feed list, filling it.
 */
public class FeedContainer extends FrameLayout {
    public final FeedRecycler recycler;

    public FeedContainer(Context context) {
        this(context, null);
    }

    public FeedContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        recycler = new FeedRecycler(context);
        addView(recycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Loads the feed again, as a refresh request does. */
    public final void reloadFeed() {
        recycler.refreshCallback.call(true);
    }
}
