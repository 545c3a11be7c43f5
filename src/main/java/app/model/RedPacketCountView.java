/*
 * Two-line layout whose title and subtitle text views are bound by child position once inflation
 * ends. The layout XML must therefore put the title TextView first and the subtitle TextView
 * second.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RedPacketCountView extends LinearLayout {
    public TextView subtitleView;
    public TextView titleView;

    public RedPacketCountView(Context context) {
        super(context);
    }

    public RedPacketCountView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public RedPacketCountView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both fields stay null until onFinishInflate runs, so they must not be read before
        // inflation completes.
        this.titleView = (TextView) getChildAt(0);
        this.subtitleView = (TextView) getChildAt(1);
    }
}
