package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

/**
 * The moment above the all-comments page in detail mode: its text (child 0) and its media count
 * (child 1, hidden for a moment without media).
 */
public class MomentHeaderView extends LinearLayout {
    public Moment moment;
    public TextView contentText;
    public TextView mediaText;

    public MomentHeaderView(Context context) {
        super(context);
    }

    public MomentHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentText = (TextView) getChildAt(0);
        mediaText = (TextView) getChildAt(1);
    }

    /**
     * Shows the moment; the page's source, the media to start at (by moment id), whether it is a
     * video and the detail flag are the caller's, for the media it plays.
     */
    public final void bind(boolean autoPlay, Moment moment, String from, HashMap<String, Integer> startIndex,
                           boolean isVideo, boolean showDetail, HashMap<String, Boolean> muted) {
        this.moment = moment;
        contentText.setText(moment.value == null ? "" : moment.value);
        int media = moment.media == null ? 0 : moment.media.size();
        mediaText.setText(String.valueOf(media));
        mediaText.setVisibility(media == 0 ? View.GONE : View.VISIBLE);
    }
}
