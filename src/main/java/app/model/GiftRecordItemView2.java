/*
 * Record list row that binds its first two children as the name and time text views once inflation
 * finishes.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GiftRecordItemView2 extends LinearLayout {
    public TextView nameView;
    public TextView timeView;

    public GiftRecordItemView2(Context context) {
        super(context);
    }

    public GiftRecordItemView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftRecordItemView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // Depends on child order: child 0 must be the name TextView and child 1 the time TextView.
        // The fields are set before super.onFinishInflate runs.
        this.nameView = (TextView) this.getChildAt(0);
        this.timeView = (TextView) this.getChildAt(1);
        super.onFinishInflate();
    }
}
