/*
 * Measures exactly two children as a square content area plus a menu: the menu is measured at its
 * natural size first, and the content gets the height left over as both its width and its height.
 * Any other child count falls back to normal LinearLayout measuring.
 */
package com.p1.mobile.putong.ui.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ProfileThinPopup_LinearLayout extends LinearLayout
{
    public ProfileThinPopup_LinearLayout(Context context)
    {
        super(context);
    }

    public ProfileThinPopup_LinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ProfileThinPopup_LinearLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // the first child gets the height left over by the second child
        if (this.getChildCount() == 2) {
            int height = View.MeasureSpec.getSize(heightMeasureSpec);

            View menu = this.getChildAt(1);
            // UNSPECIFIED in both directions lets the menu report its natural height before the
            // content is sized.
            menu.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                         View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            View content = this.getChildAt(0);
            // Example: 600px available and a 100px menu give a 500x500 content child;
            // widthMeasureSpec is not consulted in this branch.
            int measureSpec = MeasureSpec.makeMeasureSpec(height - menu.getMeasuredHeight(), MeasureSpec.EXACTLY);
            content.measure(measureSpec, measureSpec);
            menu.measure(measureSpec,
                    MeasureSpec.makeMeasureSpec(menu.getMeasuredHeight(), MeasureSpec.EXACTLY));
            // The layout's width becomes the content width, 500 in that example, not the width the
            // parent offered.
            this.setMeasuredDimension(content.getMeasuredWidth(), height);
        }
        else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
