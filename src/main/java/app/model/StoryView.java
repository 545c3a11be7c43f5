package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One story: its text, and when it was posted. Its presenter loads the story and binds it here.
 */
public class StoryView extends LinearLayout {
    public StoryPresenter presenter;
    public TextView contentView;
    public TextView timeView;

    public StoryView(Context context) {
        super(context);
    }

    public StoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StoryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child 0 is the story's text, child 1 the time it was posted.
        contentView = (TextView) getChildAt(0);
        timeView = (TextView) getChildAt(1);
    }

    /**
     * Shows the loaded story in place of the page's feed list; a story without text hides the text
     * line.
     */
    public final void bind(Moment story) {
        if (getParent() instanceof FeedPageView) {
            ((FeedPageView) getParent()).feedList.setVisibility(View.GONE);
        }
        setVisibility(View.VISIBLE);
        boolean hasText = story.value != null && !story.value.isEmpty();
        contentView.setText(hasText ? story.value : "");
        contentView.setVisibility(hasText ? View.VISIBLE : View.GONE);
        timeView.setText(DateUtils2.formatTime(story.createdTime, false));
    }
}
