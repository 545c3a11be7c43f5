/*
 * Horizontal progress bar drawn as one thick, round-capped white line across the middle of the
 * view. onMeasure records the size and sets the stroke to the full height, and progress, a
 * fraction of the width, sets where the line ends. onDraw paints the line beneath the children.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CircleProgressView extends FrameLayout {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float maxMillis = 1000;
    public float progress = 0;
    public float rotate = 1;
    private int width,height;

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until the end passes the fixed 3dp start. For example, a width of 300px
        // with progress 0.5 draws from 3dp to 150px.
        if (width * progress > DisplayUtils.dpToPx(3)) {
            canvas.drawLine(DisplayUtils.dpToPx(3), height / 2.0F, width * progress, height / 2.0F, paint);
        }
        super.onDraw(canvas);
    }

    public CircleProgressView(Context context) {
        super(context);
        init();
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(DisplayUtils.dpToPx(3));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        // Replaces the 3dp stroke set in init, so the line is as thick as the view is tall.
        paint.setStrokeWidth(height);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
