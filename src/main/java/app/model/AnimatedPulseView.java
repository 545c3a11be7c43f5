/*
 * Draws rings around a center child that widen and fade on a plain toggle, and plays a keyframed
 * alpha flash on another child on a critical toggle. onToggle either sets pulseFrames or starts
 * flashAnimator, and each branch cancels the other effect. dispatchDraw uses up one frame per draw
 * and posts invalidateTask 120 ms later until the count runs out. PulseUpdateListener sends each
 * animator frame back through applyFlashAlpha.
 */
package app.model;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AnimatedPulseView extends BaseCardView implements OnToggleListener {
    private ValueAnimator flashAnimator;
    private float outerRadius;
    private float innerRadius;
    private View centerView;
    /**
     * Ring frames left to draw. onToggle(false) sets it to 3, and each dispatchDraw that draws
     * rings takes one off. At 0 no rings are drawn.
     */
    private int pulseFrames;
    private Paint paint;
    View flashView;
    private final int innerAlpha;
    private final int innerStep;
    private final int outerAlpha;
    private final int outerGap;
    private final int frameDelay;
    private Runnable invalidateTask;
    private float maxRadius;

    public AnimatedPulseView(Context context) {
        super(context, null);
        this.innerAlpha = 100;
        this.innerStep = DisplayUtils.dpToPx(3f);
        this.outerAlpha = 50;
        this.outerGap = DisplayUtils.dpToPx(6f);
        this.frameDelay = 120;
        this.invalidateTask = new Runnable() {
            public void run() {
                // Removes any other queued copy before invalidating, so at most one delayed redraw
                // is waiting.
                AnimatedPulseView.this.removeCallbacks(AnimatedPulseView.this.invalidateTask);
                AnimatedPulseView.this.invalidate();
            }
        };
        this.init();
    }

    public AnimatedPulseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.innerAlpha = 100;
        this.innerStep = DisplayUtils.dpToPx(3f);
        this.outerAlpha = 50;
        this.outerGap = DisplayUtils.dpToPx(6f);
        this.frameDelay = 120;
        this.invalidateTask = new Runnable() {
            public void run() {
                AnimatedPulseView.this.removeCallbacks(AnimatedPulseView.this.invalidateTask);
                AnimatedPulseView.this.invalidate();
            }
        };
        TypedArray array = context.obtainStyledAttributes(attrs, ResourceIds8.Attrs.pulseRadius);
        // Outer limit of the rings, read from the pulseRadius attribute, with a fallback of 115
        // dp.
        this.maxRadius = array.getDimension(0, DisplayUtils.dpToPx(115f));
        array.recycle();
        this.init();
    }

    public AnimatedPulseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(-2130706433);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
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
        // Example: with maxRadius 230 px and a center view 80 px wide, range is 190. A 6 px step
        // takes innerRadius from 0 to 6, giving alpha (190-6)*100/190 = 96. The alpha fades toward
        // 0 near range, and then the modulo wraps the ring back to the edge. innerRadius is never
        // reset, so a new burst continues where the last one stopped.
        this.innerRadius = (this.innerRadius + ((float)this.innerStep)) % range;
        this.paint.setAlpha(((int)((range - this.innerRadius) * ((float)this.innerAlpha) / range)));
        canvas.drawCircle(x, y, ((float)(width / 2)) + this.innerRadius, this.paint);
        this.outerRadius = (this.innerRadius + ((float)this.outerGap)) % range;
        this.paint.setAlpha(((int)((range - this.outerRadius) * ((float)this.outerAlpha) / range)));
        canvas.drawCircle(x, y, ((float)(width / 2)) + this.outerRadius, this.paint);
        super.dispatchDraw(canvas);
        // This is still posted on the last ring frame. That redraw finds pulseFrames at 0 and
        // draws without rings, which clears them.
        this.postDelayed(this.invalidateTask, ((long)this.frameDelay));
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        this.flashView = this.findViewById(2131299180);
        this.centerView = this.findViewById(2131299183);
        // The flash view is visible but transparent at runtime, so a flash only needs alpha
        // changes. In layout preview it keeps its inflated alpha.
        this.flashView.setVisibility(0);
        if(this.isInEditMode()) {
            return;
        }

        this.flashView.setAlpha(0f);
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A detached view gets no draws, so the running flash and the pending redraw are stopped
        // here.
        if(this.flashAnimator != null && this.flashAnimator.isRunning()) {
            this.flashAnimator.cancel();
        }

        this.removeCallbacks(this.invalidateTask);
    }

    public final void onToggle(boolean isCritical) {
        if(this.centerView == null || this.flashView == null) {
            return;
        }

        // Cancelling a running flash first keeps two animators from setting the same alpha.
        if(isCritical) {
            this.pulseFrames = 0;
            this.invalidate();
            if(this.flashAnimator != null && this.flashAnimator.isRunning()) {
                this.flashAnimator.cancel();
            }

            // Starting from the current alpha avoids a jump when a flash interrupts another. The
            // last key is 0, so a flash that completes leaves the overlay hidden.
            this.flashAnimator = ValueAnimator.ofFloat(new float[]{this.flashView.getAlpha(), 0f, 1f, 0.5f, 1f, 0.8f, 1f, 0f});
            this.flashAnimator.addUpdateListener(new PulseUpdateListener(this));
            this.flashAnimator.setDuration(800);
            this.flashAnimator.start();
        }
        else {
            this.flashView.setAlpha(0f);
            if(this.flashAnimator != null && this.flashAnimator.isRunning()) {
                this.flashAnimator.cancel();
            }

            this.pulseFrames = 3;
            this.invalidate();
        }
    }

    /**
     * Static entry point for PulseUpdateListener. A value that is not a Float sets alpha 0.
     */
    static void applyFlashAlpha(AnimatedPulseView view, ValueAnimator animator) {
        Object animatedValue = animator.getAnimatedValue();
        float alpha = animatedValue instanceof Float ? ((Float)animatedValue).floatValue() : 0f;
        view.flashView.setAlpha(alpha);
    }
}
