package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout as large as its first child: the other children are laid over that area.
 */
public class FirstChildSizeFrameLayout extends FrameLayout {

    public FirstChildSizeFrameLayout(Context context) {
        super(context);
    }

    public FirstChildSizeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() == 0) {
            return;
        }
        View first = getChildAt(0);
        int width = first.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        int height = first.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
        int exactWidth = MeasureSpec.makeMeasureSpec(first.getMeasuredWidth(), MeasureSpec.EXACTLY);
        int exactHeight = MeasureSpec.makeMeasureSpec(first.getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(exactWidth, exactHeight);
            }
        }
    }
}
