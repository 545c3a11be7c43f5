package com.p1.mobile.putong.live.square.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The live tab's title at the top of the home page, with the dot that marks news: its first child
 * is the title, its second the dot.
 */
public class TabTitleView extends LinearLayout {
    public TextView title;
    public View dot;

    public TabTitleView(Context context) {
        super(context);
    }

    public TabTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.title = (TextView) getChildAt(0);
        this.dot = getChildAt(1);
    }

    public final void setText(CharSequence text) {
        this.title.setText(text);
    }
}
