/*
 * Draws one straight line filling this view, horizontal or vertical, in a colour and dash pattern
 * read once from XML attributes in the constructor. The Paint is built then and kept for reuse.
 * onDraw recomputes the line's ends from the measured size on every pass, so the line follows any
 * resize.
 */
package app.model;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DashedLineView extends View {
    private Paint paint;
    private int orientation;
    private int lineColor;
    private boolean dashed;
    private int dashWidth;
    private int dashGap;

    public DashedLineView(Context context) {
        this(context, null);
    }

    public DashedLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashedLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Defaults apply when an attribute is absent: white, orientation 0, solid, and dashes of
        // 18 px with 12 px gaps.
        TypedArray array = context.obtainStyledAttributes(attrs, R2.Styleable.dashedLineView);
        lineColor = array.getColor(R2.Styleable.dashedLineView_lineColor, Color.WHITE);
        orientation = array.getInt(R2.Styleable.dashedLineView_orientation, 0);
        dashed = array.getBoolean(R2.Styleable.dashedLineView_dashed, false);
        dashWidth = array.getDimensionPixelSize(R2.Styleable.dashedLineView_dashWidth, 18);
        dashGap = array.getDimensionPixelSize(R2.Styleable.dashedLineView_dashGap, 12);
        array.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineColor);
        if (dashed) {
            // Intervals alternate on and off from phase 0, so with the defaults each 30 px repeat
            // is 18 px of line then 12 px of gap.
            paint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashGap}, 0));
        }
        // Drawing goes through a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only orientation 0 gives a horizontal line; any other value draws a vertical one.
        if (orientation == 0) {
            float y = getMeasuredHeight() / 2.0f;
            float x = getMeasuredWidth();
            // The stroke is as thick as the view is tall, so the line fills it: a 4 px tall view
            // gives y = 2 and a 4 px stroke covering 0 to 4.
            paint.setStrokeWidth(getMeasuredHeight());
            canvas.drawLine(0, y, x, y, paint);
        } else {
            float x = getMeasuredWidth() / 2.0f;
            float y = getMeasuredHeight();
            paint.setStrokeWidth(getMeasuredHeight());
            canvas.drawLine(x, 0, x, y, paint);
        }
    }
}
