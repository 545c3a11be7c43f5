/*
 * Auto-sizing text view that draws a horizontal line through its vertical middle, spanning the
 * full width less 2 px at each end, using a paint whose color can be changed after construction.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * 删除线的文字
 */
public class StrikeTextView extends AutoSizeTextView {
    private Paint paint;

    public StrikeTextView(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(2);
        // The line color starts as the text color read here; later text color changes do not
        // update it, and only setDeleteLineColor does.
        paint.setColor(getCurrentTextColor());
    }

    public StrikeTextView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(2);
        paint.setColor(getCurrentTextColor());
    }

    public StrikeTextView(Context ctx) {
        super(ctx);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(2);
        paint.setColor(getCurrentTextColor());
    }

    /**
     * 可以设置删除线的颜色
     */
    public void setDeleteLineColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int y = getHeight() / 2;
        canvas.drawLine(2, y, getWidth() - 2, y, paint);
    }
}
