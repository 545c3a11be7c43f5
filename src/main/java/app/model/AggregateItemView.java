/*
 * Item row of the topic list: a frame that holds a cover view and a text label, both found by
 * child index once inflation ends.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AggregateItemView extends FrameLayout {
    public ZoomLayout coverView;
    public TextView labelText;

    public AggregateItemView(final Context context) {
        super(context);
    }

    public AggregateItemView(final Context context, final AttributeSet set) {
        super(context, set);
    }

    public AggregateItemView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        final ViewGroup viewGroup = (ViewGroup)this;
        // Child 0 must be the cover and child 1 the label; if the layout changes that order, these
        // casts fail.
        this.coverView = (ZoomLayout)viewGroup.getChildAt(0);
        this.labelText = (TextView)viewGroup.getChildAt(1);
    }
}
