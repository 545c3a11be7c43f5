/*
 * Keeps a layout that has exactly one child scrolled to that child's bottom edge as the child
 * grows, by comparing the child's height at each layout with the height seen at the last one.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GrowScrollLayout extends ContentLayout {
    private int lastChildHeight;

    public GrowScrollLayout(Context context) {
        super(context);
    }

    public GrowScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GrowScrollLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int childCount = this.getChildCount();
        if(childCount == 1) {
            View child = this.getChildAt(0);
            int childHeight = child.getHeight();
            // scroll to the bottom whenever the single child grows
            if(childHeight > this.lastChildHeight) {
                // The scroll is posted so it runs after the current layout pass. lastChildHeight
                // starts at 0, so the first layout with a non-empty child also scrolls, and
                // layouts with any other child count leave it unchanged.
                this.post(new ScrollToBottomRunnable(this, child));
            }

            this.lastChildHeight = childHeight;
        }
    }
}
