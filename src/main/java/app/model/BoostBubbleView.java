package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The bubble over the boost icon that shows how many boosts are left.
 */
public class BoostBubbleView extends FrameLayout {
    public TextView countText;
    public View arrow;
    private boolean showing;

    public BoostBubbleView(Context context) {
        super(context);
    }

    public BoostBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Binds the count text and the arrow from the bubble's content: the first text, the last child. */
    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (countText == null) {
            countText = firstText(child);
        }
        if (child instanceof android.view.ViewGroup && ((android.view.ViewGroup) child).getChildCount() > 0) {
            android.view.ViewGroup group = (android.view.ViewGroup) child;
            arrow = group.getChildAt(group.getChildCount() - 1);
        } else if (arrow == null) {
            arrow = child;
        }
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView text = firstText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** Shows the bubble, or hides it without giving up its place. */
    public final void setShowing(boolean showing) {
        this.showing = showing;
        setVisibility(showing ? View.VISIBLE : View.INVISIBLE);
    }

    public final boolean isShowing() {
        return showing;
    }
}
