/*
 * Linear layout that exposes its first child as titleText once inflation ends, so callers can set
 * its text.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SimpleTextCardView extends LinearLayout {
    public TextView titleText;

    public SimpleTextCardView(Context context) {
        super(context);
    }

    public SimpleTextCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleTextCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must place a TextView first or the cast fails, and titleText stays null until
        // inflation has finished.
        this.titleText = (TextView) ((ViewGroup) this).getChildAt(0);
    }
}
