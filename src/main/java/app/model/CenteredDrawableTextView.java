/*
 * Draws the text, together with any left compound drawable and its padding, centred horizontally
 * as one block. onLayout measures the text with the view's paint and adds the left drawable's
 * intrinsic width and the drawable padding to get textWidth. onDraw shifts the canvas right by
 * half of the width left over before the normal drawing. setText skips text equal to the current
 * text and otherwise requests a layout, so the width is measured again.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class CenteredDrawableTextView extends BaseTextView {

    private float textWidth;

    private Drawable[] compoundDrawables;


    public CenteredDrawableTextView(Context context) {
        super(context);

        // Drawables are captured here and read again on each layout.
        this.compoundDrawables = this.getCompoundDrawables();
    }


    public CenteredDrawableTextView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);

        this.compoundDrawables = this.getCompoundDrawables();
    }


    public CenteredDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.compoundDrawables = this.getCompoundDrawables();
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        float textLength = this.getPaint().measureText(this.getText()
                .toString());
        this.compoundDrawables = this.getCompoundDrawables();
        Drawable icon = this.compoundDrawables[0];
        // With no left drawable, only the text itself is centred.
        this.textWidth = textLength;
        if (icon != null) {
            this.textWidth = textLength + icon.getIntrinsicWidth() + this.getCompoundDrawablePadding();
        }
    }


    public void setText(String text) {
        if (text
                .equals(this.getText()
                        .toString())) {
            return;
        }
        super.setText(text);
        this.requestLayout();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();

        // Example: a 300 px wide view holding a 120 px block is shifted (300 − 120) / 2 = 90 px
        // right; a block wider than the view gives a negative shift.
        float targetTextOriginX = (this.getWidth() - this.textWidth) / 2;
        canvas.translate(targetTextOriginX, 0);
        super.onDraw(canvas);

        canvas.restoreToCount(saveCount);
    }
}
