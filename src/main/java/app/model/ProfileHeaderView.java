package app.model;

import android.content.Context;
import android.util.AttributeSet;

public class ProfileHeaderView extends BaseCardView {

    public LoadingView header;
    public EmoticonTextView divider;
    public EmoticonTextView footer;

    public ProfileHeaderView(Context context) {
        super(context);
    }

    public ProfileHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are bound by position: 0 is a LoadingView, and 1 and 2 are EmoticonTextViews.
        // Reordering the layout throws ClassCastException here, and missing children leave the
        // fields null.
        this.header = (LoadingView) getChildAt(0);
        this.divider = (EmoticonTextView) getChildAt(1);
        this.footer = (EmoticonTextView) getChildAt(2);
    }
}
