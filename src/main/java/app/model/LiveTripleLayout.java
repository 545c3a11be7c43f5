/*
 * A LinearLayout with three wrapper children, each holding a LinearLayout column that becomes a
 * field after inflation.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class LiveTripleLayout extends LinearLayout {

    public LinearLayout firstColumn;
    public LinearLayout secondColumn;
    public LinearLayout thirdColumn;

    public LiveTripleLayout(Context context) {
        super(context);
    }

    public LiveTripleLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveTripleLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Each column is the first child of the matching top-level child. A different nesting
        // makes the getChildAt chain or the cast fail during inflation.
        firstColumn = (LinearLayout)((ViewGroup)this.getChildAt(0)).getChildAt(0);
        secondColumn = (LinearLayout)((ViewGroup)this.getChildAt(1)).getChildAt(0);
        thirdColumn = (LinearLayout)((ViewGroup)this.getChildAt(2)).getChildAt(0);
    }
}
