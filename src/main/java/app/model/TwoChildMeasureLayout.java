/*
 * LinearLayout that, with exactly two children, sizes the first as a square filling the height the
 * second leaves and takes that square's width as its own; with any other child count it measures
 * as a plain LinearLayout.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class TwoChildMeasureLayout extends LinearLayout {
    public TwoChildMeasureLayout(Context context) {
        super(context);
    }

    public TwoChildMeasureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoChildMeasureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.getChildCount() == 2) {
            // The first child is measured as a square sized to the height left after the second child.
            int height = MeasureSpec.getSize(heightMeasureSpec);
            View second = this.getChildAt(1);
            // Mode 0 is UNSPECIFIED, so the second child first reports its natural size with no
            // limits.
            int spec = MeasureSpec.makeMeasureSpec(0, 0);
            second.measure(spec, spec);
            View first = this.getChildAt(0);
            // 1073741824 is MeasureSpec.EXACTLY; the same spec is used for both axes, so the first
            // child comes out exactly square.
            spec = MeasureSpec.makeMeasureSpec(height - second.getMeasuredHeight(), 1073741824);
            first.measure(spec, spec);
            int secondHeightSpec = MeasureSpec.makeMeasureSpec(second.getMeasuredHeight(), 1073741824);
            // The second child is measured again at the square's width and its own natural height,
            // both exact. Example: height 500 with a second child 100 high gives first 400 by 400,
            // second 400 by 100, layout 400 by 500.
            second.measure(spec, secondHeightSpec);
            this.setMeasuredDimension(first.getMeasuredWidth(), height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }
}
