package app.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class ViewBinder {
    /**
     * Binds the boost bubble's views from its content, as BoostBubbleView.addView does: the count
     * is the first text, the arrow the content's last child.
     */
    public static void bind(BoostBubbleView bubble, View view) {
        bubble.countText = ViewUtils.findTextView(view);
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            bubble.arrow = ((ViewGroup) view).getChildAt(((ViewGroup) view).getChildCount() - 1);
        }
    }

    public static void bindViews(ExpandableFloatLayout expandableFloatLayout, View view) {
        // Views are bound purely by child position. The root's child 0 must be a RelativeLayout
        // holding the hint text and a LinearLayout whose first child is the count text. Child 1
        // must be a RelativeLayout holding the arrow ImageView, then the footer text. Any
        // reordering breaks these casts or binds the wrong view.
        expandableFloatLayout.root = (RelativeLayout) ((ViewGroup) view).getChildAt(0);
        expandableFloatLayout.hintView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0);
        expandableFloatLayout.countPanel = (LinearLayout) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(1);
        expandableFloatLayout.countText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(1)).getChildAt(0);
        expandableFloatLayout.bottomPanel = (RelativeLayout) ((ViewGroup) view).getChildAt(1);
        expandableFloatLayout.arrowIcon = (ImageView) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(0);
        expandableFloatLayout.footerView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(1);
    }
}
