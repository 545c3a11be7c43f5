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

// This view draws an outer ring and inner ring of arc segments (4 arcs each),
// with a rotating animation. The color changes based on face detection state:
// green when face is detected, white when no face is detected.
public class FaceRingView extends View {

    private static int colorFaceOff;
    private static int colorFaceOn;
    private RectF outerArcBounds;
    private RectF innerArcBounds;
    private Paint paint;
    private ValueAnimator animator;
    private int currentColor = FaceRingView.colorFaceOff;

    private int viewWidth;
    private int outerRadius;
    private int innerRadius;
    private int sweepAngle;
    private int centerX;
    private int centerY;

    public FaceRingView(Context context) {
        this(context, null);
    }

    public FaceRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FaceRingView.colorFaceOn = MUIUtils.getColor(context, R.color.mn_scan_arc_ring_color_green);
        FaceRingView.colorFaceOff = MUIUtils.getColor(context, R.color.mn_scan_arc_ring_color_white);
        this.currentColor = FaceRingView.colorFaceOff;

        // Stroke paint with anti-aliasing for the arc segments
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(FaceRingView.colorFaceOn);
        this.paint.setStrokeWidth(MUIUtils.getDimensionPixelSize(context, R.dimen.mn_scan_arc_ring_radius_3));
        this.paint.setAntiAlias(true);
    }

    public final void startAnimation() {
        // ValueAnimator from 0 to 360 with 3000ms duration, repeated 10000 times in restart mode.
        this.animator = ValueAnimator.ofInt(0, 360);
        this.animator.setDuration(3000L);
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                sweepAngle = value;
                invalidate();
            }
        });
        this.animator.setRepeatMode(ValueAnimator.RESTART);
        this.animator.setRepeatCount(10000);
        this.animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.animator != null) {
            this.animator.end();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.paint.setColor(this.currentColor);
        // Draws 4 inner arcs and 4 outer arcs (80 degrees each, spaced 90 apart).
        // The start angles animate via sweepAngle to create the rotating effect.
        for (int i = 0; i < 4; i++) {
            // Inner ring arcs (start angle rotates, 80 degree sweep)
            canvas.drawArc(this.innerArcBounds, ((i * 90) + (sweepAngle - 130)), 80.0f, false, this.paint);
            // Outer ring arcs (start angle counter-rotates, 80 degree sweep)
            canvas.drawArc(this.outerArcBounds, ((i * 90) + (-85 - sweepAngle)), 80.0f, false, this.paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = getMeasuredWidth();
        // Calculate outer and inner ring radii from dimension resources
        this.centerY = MUIUtils.getDimensionPixelSize(getContext(), R.dimen.mask_center);
        this.innerRadius = MUIUtils.getDimensionPixelSize(getContext(), R.dimen.mn_scan_arc_ring_radius_1) - MUIUtils.getPixels(getContext(), 5.0f);
        this.outerRadius = MUIUtils.getDimensionPixelSize(getContext(), R.dimen.mn_scan_arc_ring_radius_1) + MUIUtils.getPixels(getContext(), 8.0f);
        this.centerX = this.viewWidth / 2;
        if (this.innerArcBounds == null) {
            this.innerArcBounds = new RectF(this.centerX - this.innerRadius, this.centerY - this.innerRadius, this.centerX + this.innerRadius, this.centerY + this.innerRadius);
            this.outerArcBounds = new RectF(this.centerX - this.outerRadius, this.centerY - this.outerRadius, this.centerX + this.outerRadius, this.centerY + this.outerRadius);
        }
    }

    // Changes color: true = green (face found), false = white (no face)
    public void setFaceState(boolean faceFound) {
        this.currentColor = faceFound ? FaceRingView.colorFaceOn : FaceRingView.colorFaceOff;
    }
}
