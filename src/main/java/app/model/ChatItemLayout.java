/*
 * Extends LinearLayout to cache references to its inflated descendants once inflation finishes, so
 * callers read them as public fields instead of looking them up. Every lookup goes by child
 * position, so the fields stay null until onFinishInflate runs and depend on the layout keeping
 * its exact nesting.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ChatItemLayout extends LinearLayout {
    public RelativeLayout contentLayout;
    public View container;
    public ZoomLayout badgeView;
    public ZoomLayout actionButton;
    public ImageView iconView;
    public TextView titleText;
    public ChatItemLayout root;

    public ChatItemLayout(Context context) {
        super(context);
    }

    public ChatItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        root = this;
        // Expects child 0 to hold a RelativeLayout at index 0 whose children 0 to 3 are the
        // container, two ZoomLayouts and an ImageView, with a TextView at index 1; reordering them
        // gives a ClassCastException or the wrong views.
        contentLayout = (RelativeLayout) ((ViewGroup) getChildAt(0)).getChildAt(0);
        container = ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(0);
        badgeView = (ZoomLayout) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(1);
        actionButton = (ZoomLayout) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(2);
        iconView = (ImageView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(3);
        titleText = (TextView) ((ViewGroup) getChildAt(0)).getChildAt(1);
    }
}
