package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dorviria.xscan.utils.MUIUtils;

// This view draws a ring of dots while scanning.
// When idle, it shows a simple static circle outline.
public class DotRingView extends View {

    private int centerX;
    private int centerY;
    private Paint ringPaint;
    private Paint dotPaint;
    private Paint outlinePaint;
    private int radius;
    private boolean scanning = false;

    public DotRingView(Context context) {
        this(context, null);
    }

    public DotRingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotRingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Outline paint for the idle ring
        this.ringPaint = new Paint();
        this.ringPaint.setColor(MUIUtils.getColor(getContext(), R.color.arc_ring_color));
        this.ringPaint.setStyle(Paint.Style.STROKE);
        this.ringPaint.setStrokeWidth(MUIUtils.getDimensionPixelSize(getContext(), R.dimen.mn_scan_arc_ring_width));

        // Black filled paint for the dots
        this.dotPaint = new Paint();
        this.dotPaint.setColor(-16777216); // Color.BLACK
        this.dotPaint.setStyle(Paint.Style.FILL);

        // Second outline paint in the ring color
        this.outlinePaint = new Paint();
        this.outlinePaint.setColor(MUIUtils.getColor(getContext(), R.color.arc_ring_color));
        this.outlinePaint.setStyle(Paint.Style.STROKE);

        this.centerY = MUIUtils.getDimensionPixelSize(getContext(), R.dimen.mask_center);
        this.radius = MUIUtils.getDimensionPixelSize(getContext(), R.dimen.mn_scan_arc_ring_radius_1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.scanning) {
            // Draws 37 dots (every 10 degrees from 0 to 360) around the ring,
            // each as a 2px radius black circle at the appropriate angle position.
            for (int angle = 0; angle <= 360; angle++) {
                if (angle % 10 == 0) {
                    canvas.save();
                    canvas.rotate(angle, this.centerX, this.centerY);
                    canvas.drawCircle(this.centerX, this.centerY + this.radius, 2.0f, this.dotPaint);
                    canvas.restore();
                }
            }
            return;
        }
        // Idle: draws a simple hollow circle outline
        canvas.drawCircle(this.centerX, this.centerY, this.radius, this.ringPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.centerX = w / 2;
    }

    public void setStartScan(boolean isScanning) {
        this.scanning = isScanning;
        invalidate();
    }
}
