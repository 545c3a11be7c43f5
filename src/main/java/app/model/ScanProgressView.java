/*
 * Draws scan progress as a single arc from the top of a circle centered at the mask center. The
 * sweep is made of whole segments for completed steps plus the angle of the segment being
 * animated. The animator, the angle and the step count are package fields written by
 * StepRevealListener, ProgressUpdateListener and ProgressEndListener; this view only reads them on
 * each draw.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dorviria.xscan.utils.MUIUtils;

// Sweep progress for scan steps.
// This view draws an arc from the top that grows for each completed step.
public class ScanProgressView extends View {

    private Paint arcPaint;
    private RectF arcBounds;
    private int centerY;
    private int centerX;
    private int radius;
    int animatedAngle;
    int completedSteps;
    ValueAnimator animator;
    ScanProgressListener progressListener;
    /**
     * Default used until setTotalStep is called.
     */
    int totalStep = 4;

    interface ScanProgressListener {
        void onStepComplete();
    }

    public ScanProgressView(Context context) {
        this(context, null);
    }

    public ScanProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.arcPaint = new Paint();
        this.arcPaint.setStyle(Paint.Style.STROKE);
        this.arcPaint.setStrokeWidth(MUIUtils.getDimensionPixelSize(getContext(), R.dimen.arc_progress_progress_size));
        this.arcPaint.setColor(MUIUtils.getColor(getContext(), R.color.arc_progress_progress_color));
        this.arcPaint.setAntiAlias(true);
        this.centerY = MUIUtils.getDimensionPixelSize(getContext(), R.dimen.mask_center);
        this.radius = MUIUtils.getDimensionPixelSize(getContext(), R.dimen.mn_scan_arc_ring_radius_1);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.animator != null) {
            // cancel() also invokes end listeners, so a running segment's ProgressEndListener
            // still counts its step.
            this.animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws arc from -90 degrees, sweep grows per completed step
        canvas.drawArc(this.arcBounds, -90.0f, ((360.0f / this.totalStep) * this.completedSteps) + this.animatedAngle, false, this.arcPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.centerX = w / 2;
        // Only the horizontal center depends on the view size; the vertical center is a fixed
        // dimension read in the constructor.
        this.arcBounds = new RectF(this.centerX - this.radius, this.centerY - this.radius, this.centerX + this.radius, this.centerY + this.radius);
    }

    public void setScanProgressListener(ScanProgressListener listener) {
        this.progressListener = listener;
    }

    public void setTotalStep(int step) {
        // Once any step has completed, the count is frozen, so segments already drawn keep their
        // size.
        if (this.completedSteps > 0) {
            return;
        }
        this.totalStep = step;
    }
}
