package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One item of the empty state of the profile.
 */
public class EmptyStateItem extends LinearLayout {
    public EmptyStateItem(Context context) {
        super(context);
    }

    public EmptyStateItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
