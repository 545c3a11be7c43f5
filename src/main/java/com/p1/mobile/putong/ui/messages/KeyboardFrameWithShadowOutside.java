/*
 * Frame that draws a nine-patch shadow in a strip directly above the top of its clip area, after
 * its children have been drawn.
 */
package com.p1.mobile.putong.ui.messages;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class KeyboardFrameWithShadowOutside extends FrameLayout {
    private NinePatchDrawable shadowDrawable;

    public KeyboardFrameWithShadowOutside(Context context) {
        super(context);

        init(context);
    }

    public KeyboardFrameWithShadowOutside(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public KeyboardFrameWithShadowOutside(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        // The shadow drawable is loaded once, in each constructor, and reused on every draw.
        shadowDrawable = (NinePatchDrawable)getResources().getDrawable(2130837834);
    }

    // Draws the shadow just above the top edge of the clip area.
    @Override
    public void dispatchDraw(Canvas canvas) {

        super.dispatchDraw(canvas);
        Rect bounds = canvas.getClipBounds();
        // The strip is as tall as the drawable's intrinsic height and ends at the clip top; with a
        // clip top of 0 and an intrinsic height of 10, it spans from -10 to 0 across the full clip
        // width.
        shadowDrawable.setBounds(bounds.left, bounds.top - shadowDrawable.getIntrinsicHeight(), bounds.right, bounds.top);
        shadowDrawable.draw(canvas);
    }
}
