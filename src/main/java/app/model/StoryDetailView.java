package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A feed page under the story screen's name: the feed screen and the story details screen inflate
 * the same page. Besides the page's feed list (child 0) it holds the view of one story (child 1),
 * which the story screen hands to the story's presenter; it stays hidden until a story is bound.
 */
public class StoryDetailView extends FeedPageView {
    public StoryView storyView;

    public StoryDetailView(Context context) {
        super(context);
    }

    public StoryDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        storyView = (StoryView) getChildAt(1);
    }
}
