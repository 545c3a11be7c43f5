package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The like and comment counts of the moment above the all-comments page (children 0 and 1). */
public class InteractionBarView extends LinearLayout {
    public Moment moment;
    public TextView likeCount;
    public TextView commentCount;

    public InteractionBarView(Context context) {
        super(context);
    }

    public InteractionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        likeCount = (TextView) getChildAt(0);
        commentCount = (TextView) getChildAt(1);
    }

    /** Shows the moment's counts (the source and the detail flag are the caller's). */
    public final void bind(Moment moment, String from, boolean showDetail) {
        this.moment = moment;
        likeCount.setText(String.valueOf(moment.likes == null ? 0 : moment.likes.count));
        commentCount.setText(String.valueOf(moment.comments == null ? 0 : moment.comments.count));
    }
}
