/*
 * Collects the views of one flex line and tracks their total extent along the main axis and their
 * largest extent across it. Callers are expected to check canFit before calling addView, because
 * addView itself never enforces maxLength.
 */
package app.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

final class FlexLine {
    int crossSize;
    int mainSize;
    private final int maxLength;
    final List<View> views = new ArrayList<>();
    int startIndex = 0;
    int endIndex = 0;

    public FlexLine(int i) {
        this.maxLength = i;
    }

    /**
     * Inserts at position i and grows mainSize by the view's length plus its main-axis margins
     * (left and right when orientation is 0, top and bottom otherwise). crossSize becomes the
     * larger of the old value and thickness plus the cross-axis margins.
     */
    public final void addView(int i, View view) {
        MessageList.LayoutParams layoutParams = (MessageList.LayoutParams) view.getLayoutParams();
        this.views.add(i, view);
        this.mainSize = layoutParams.length + this.mainSize + (layoutParams.orientation == 0 ? layoutParams.leftMargin + layoutParams.rightMargin : layoutParams.topMargin + layoutParams.bottomMargin);
        this.crossSize = Math.max(this.crossSize, layoutParams.thickness + (layoutParams.orientation == 0 ? layoutParams.topMargin + layoutParams.bottomMargin : layoutParams.leftMargin + layoutParams.rightMargin));
    }

    /** Whether the view, with its margins along the main axis, still fits into this line. */
    public final boolean canFit(View view) {
        MessageList.LayoutParams layoutParams = (MessageList.LayoutParams) view.getLayoutParams();
        // With maxLength 100 and mainSize 70, a view of length 20 with margins 5 and 5 totals
        // exactly 100 and still fits.
        return (layoutParams.orientation == 0 ? layoutParams.leftMargin + layoutParams.rightMargin : layoutParams.topMargin + layoutParams.bottomMargin) + layoutParams.length + this.mainSize <= this.maxLength;
    }
}
