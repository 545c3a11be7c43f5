package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The empty state of the profile: a title, up to three items and an action.
 */
public class EmptyStateView extends LinearLayout {
    public android.app.Activity activity;
    public EmptyStateItem firstItem;
    public EmptyStateItem secondItem;
    public EmptyStateItem thirdItem;
    public EmptyStateItem[] items;
    public TextView titleView;
    public View actionView;

    public EmptyStateView(Context context) {
        super(context);
    }

    public EmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
