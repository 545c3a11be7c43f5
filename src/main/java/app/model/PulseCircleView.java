/*
 * Draws rings around a center child that widen and fade for three frames after every toggle,
 * whatever flag is passed. Each draw that shows rings posts another redraw 120 ms later, and the
 * rings stop when the frame count reaches 0. The ring limit comes from the pulseRadius attribute,
 * with a default of 0. Unlike AnimatedPulseView, this view has no flash.
 */
package app.model;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PulseCircleView extends BaseCardView implements OnToggleListener {
    private float outerRadius;
    private float innerRadius;
    private View centerView;
    /**
     * Ring frames left to draw. It is set to 3 by onToggle and lowered once per dispatchDraw that
     * draws rings.
     */
    private int pulseFrames;
    private final int innerAlpha;
    private final int innerStep;
    private final int outerAlpha;
    private final int outerGap;
    private final int frameDelay;
    private Runnable invalidateTask;
    private float maxRadius;
    private Paint paint;

    public PulseCircleView(Context context) {
        super(context, null);
        this.innerAlpha = 100;
        this.innerStep = DisplayUtils.dpToPx(3f);
        this.outerAlpha = 50;
        this.outerGap = DisplayUtils.dpToPx(6f);
        this.frameDelay = 120;
        this.invalidateTask = new Runnable() {
            public void run() {
                // Removes any other queued copy first, so at most one delayed redraw is waiting.
                PulseCircleView.this.removeCallbacks(PulseCircleView.this.invalidateTask);
                PulseCircleView.this.invalidate();
            }
        };
    }

    public PulseCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PulseCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.innerAlpha = 100;
        this.innerStep = DisplayUtils.dpToPx(3f);
        this.outerAlpha = 50;
        this.outerGap = DisplayUtils.dpToPx(6f);
        this.frameDelay = 120;
        this.invalidateTask = new Runnable() {
            public void run() {
                PulseCircleView.this.removeCallbacks(PulseCircleView.this.invalidateTask);
                PulseCircleView.this.invalidate();
            }
        };
        TypedArray array = context.obtainStyledAttributes(attrs, ResourceIds8.Attrs.pulseRadius);
        // The default here is 0, unlike AnimatedPulseView's 115 dp. The ring range is maxRadius
        // minus half the center view's width.
        this.maxRadius = array.getDimension(0, 0f);
        array.recycle();
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(-2130706433);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        this.centerView = this.findViewById(2131299180);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Drops a queued redraw. Any ring frames left are kept and drawn on the next draw.
        this.removeCallbacks(this.invalidateTask);
    }

    public void dispatchDraw(Canvas canvas) {
        if(this.pulseFrames <= 0 || this.centerView == null) {
            super.dispatchDraw(canvas);
            return;
        }

        // Two fading rings expand around the center view for a few frames
        this.pulseFrames -= 1;
        int width = this.centerView.getWidth();
        int height = this.centerView.getHeight();
        float x = this.centerView.getX() + ((float)(width / 2));
        float y = this.centerView.getY() + ((float)(height / 2));
        float range = this.maxRadius - ((float)(width / 2));
        // Example: with range 190 and a 6 px step, innerRadius goes 0 to 6 and the alpha is
        // (190-6)*100/190 = 96. The outer ring sits 12 px further out with about half that alpha,
        // and the modulo wraps both rings back to the edge.
        this.innerRadius = (this.innerRadius + ((float)this.innerStep)) % range;
        this.paint.setAlpha(((int)((range - this.innerRadius) * ((float)this.innerAlpha) / range)));
        canvas.drawCircle(x, y, ((float)(width / 2)) + this.innerRadius, this.paint);
        this.outerRadius = (this.innerRadius + ((float)this.outerGap)) % range;
        this.paint.setAlpha(((int)((range - this.outerRadius) * ((float)this.outerAlpha) / range)));
        canvas.drawCircle(x, y, ((float)(width / 2)) + this.outerRadius, this.paint);
        // Children are drawn after the rings, so they cover them.
        super.dispatchDraw(canvas);
        // The redraw after the last ring frame finds pulseFrames at 0 and draws without rings.
        this.postDelayed(this.invalidateTask, ((long)this.frameDelay));
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.removeCallbacks(this.invalidateTask);
    }

    public final void onToggle(boolean isCritical) {
        // isCritical is ignored, so every toggle starts the same three ring frames.
        this.pulseFrames = 3;
        this.invalidate();
    }
}
