package app.model;

import android.content.Context;
import android.util.AttributeSet;

/** The vertical list of the TBH screens (gems, grades, friends, messages); it is a FeedRecyclerView. */
public class ContentListView extends FeedRecyclerView {

    public ContentListView(Context context) {
        super(context);
    }

    public ContentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
