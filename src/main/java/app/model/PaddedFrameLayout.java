/*
 * FrameLayout that forces an exact size by rewriting both measure specs before passing them to the
 * framework's measure.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PaddedFrameLayout extends FrameLayout {
    public PaddedFrameLayout(Context context) {
        super(context);
    }

    public PaddedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaddedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Measures to a fixed size; with the flag on, height is 90% of that size, otherwise square.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (AbTestFlags.isDisabledFlagFour()) {
            // resolveMeasuredSize turns both incoming specs into one size, which is then used for
            // both dimensions.
            int measuredSize = ViewMeasureUtils.resolveMeasuredSize(widthMeasureSpec, heightMeasureSpec);
            // 1073741824 is MeasureSpec.EXACTLY. The cast truncates, so a size of 101 gives a
            // height of 90.
            super.onMeasure(MeasureSpec.makeMeasureSpec(measuredSize, 1073741824), MeasureSpec.makeMeasureSpec((int) (((double) measuredSize) * 0.9d), 1073741824));
            return;
        }
        int measuredSize2 = ViewMeasureUtils.resolveMeasuredSize(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(MeasureSpec.makeMeasureSpec(measuredSize2, 1073741824), MeasureSpec.makeMeasureSpec(measuredSize2, 1073741824));
    }
}
