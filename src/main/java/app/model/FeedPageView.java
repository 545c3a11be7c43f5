package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A page of the moments feed: the frame that holds the page's feed list, its first child.
 */
public class FeedPageView extends FrameLayout {
    public FeedRecycler feedList;

    public FeedPageView(Context context) {
        super(context);
    }

    public FeedPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        feedList = (FeedRecycler) getChildAt(0);
    }
}
