/*
 * Draws expanding, fading rings over an image. Each pulse() records a start time, and onDraw
 * renders one ring for each pulse younger than 3000 ms. A repeating ValueAnimator, created by
 * pulse(), runs while rings are live, but ring progress is computed from SystemClock, not from the
 * animator's value. onDraw cancels and drops the animator once no ring is live, and lifecycle
 * events from the hosting activity pause and resume it in between.
 */
package app.model;

import rx.subscriptions.CompositeSubscription;

import com.p1.mobile.putong.R;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;

public class RadarView extends ImageView {

    int strokeWidth;
    /**
     * Each entry is a pulse's uptime start in milliseconds, in the order added, so the newest is
     * last; pulse() relies on that for its 100 ms spacing.
     */
    ArrayList<Long> pulseTimes = new ArrayList<>(); // startTime
    /**
     * Non-null while rings are live. onDraw and onAnimationUpdate null it after cancelling, so the
     * next pulse() builds a new one; the lifecycle handler only cancels and restarts it.
     */
    ValueAnimator animator;
    Paint paint = new Paint();
    private int radius;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private final AccelerateInterpolator interpolator = new AccelerateInterpolator();

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(getContext().getResources().getColor(R.color.radar_color));
        paint.setAlpha(225);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // In the layout editor the stroke is 0; otherwise it is 3 dp in pixels, and each ring
        // thins from this value.
        strokeWidth = (isInEditMode() ? 0 : DisplayUtils.dpToPx(3.0f));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The hosting context must be an Act. The subscription is taken once, at inflation, so a
        // view created only in code never receives lifecycle events.
        subscriptions.add(((Act) getContext()).lifecycleEvents.subscribe(new RadarEventHandler(this)));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing unsubscribes the lifecycle handler; because it is only added in
        // onFinishInflate, a reattached view stays unsubscribed.
        subscriptions.clear();
    }

    public final void pulse() {
        // A pulse within 100 ms of the last recorded one is dropped; for example, calls at 0, 50
        // and 150 ms record 0 and 150.
        if (this.pulseTimes.size() == 0 || SystemClock.uptimeMillis() - this.pulseTimes.get(this.pulseTimes.size() - 1) > 100) {
            this.pulseTimes.add(SystemClock.uptimeMillis());
            // Only one animator exists at a time: a one-second, infinitely repeating 0..1 run that
            // keeps going until onDraw finds no live ring.
            if (this.animator == null) {
                this.animator = ValueAnimator.ofFloat(0, 1).setDuration(1000);
                this.animator.setRepeatCount(ValueAnimator.INFINITE);
                this.animator.addUpdateListener(new ProgressAnimatorListener(this));
                this.animator.start();
            }
        }
    }

    public void setRadarColor(int color) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            // mutate keeps the filter from reaching other drawables that share this one's state.
            // The filter multiplies RGB by zero and adds color, so the image takes a flat color,
            // and the ring color changes only when a drawable is set.
            drawable.mutate();
            drawable.setColorFilter(new LightingColorFilter(0xff000000, color));
            this.paint.setColor(color);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int halfHeight = getMeasuredHeight() / 2;
        if (halfHeight > 5) {
            int maxRadius = getContext().getResources().getDimensionPixelSize(R.dimen.radar_max_radius);
            // Example: maxRadius 100 px and measured height 600 give halfHeight 300, so 120 -
            // 300*200/3000 = 100. That is capped at 100, then scaled by 0.95 and truncated to 95.
            // Heights under 12 px keep the previous radius.
            this.radius = (int) (((int) (maxRadius * 1.2f) - halfHeight * 200 / 3000) * 1f / 1);
            if (radius > maxRadius) {
                radius = maxRadius;
            }
            this.radius *= 0.95f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean drawAgain = false;
        for (Long time : this.pulseTimes) {
            long t = SystemClock.uptimeMillis() - time;
            if (t < 3000) {
                drawAgain = true;
                // A ring's progress runs from 0 to 1 over 3000 ms. Alpha falls from 225 to 10 and
                // the stroke from full width to 0 on the accelerating curve, while size grows
                // linearly.
                float progress = (SystemClock.uptimeMillis() - time) * 1.0f / 3000;
                float alphaProgress = this.interpolator.getInterpolation(progress);
                this.paint.setAlpha((int) (10 + (1.0f - alphaProgress) * 215));
                this.paint.setStrokeWidth(strokeWidth * (1.0f - alphaProgress));
                int originRadius = getMeasuredWidth() / 2;
                // Ring diameter grows from radius to the view width, and the circle is drawn with
                // half of it around (width/2, width/2). Example: width 400, radius 95 and progress
                // 0.5 give 247, drawn with radius 123.
                int realRadius = (int) (radius + (getMeasuredWidth() - radius) * progress);
                canvas.drawCircle(originRadius, originRadius, realRadius / 2, this.paint);
            }
        }
        // With no ring younger than 3000 ms the animator is cancelled and dropped, so the next
        // pulse() starts a fresh one.
        if (!drawAgain && this.animator != null) {
            this.animator.cancel();
            this.animator = null;
        }
    }

    // Stops the animator once no pulses are recorded, otherwise redraws.
    static void onAnimationUpdate(RadarView radarView, ValueAnimator animation) {
        if (radarView.pulseTimes.size() == 0) {
            radarView.animator.cancel();
            radarView.animator = null;
        } else {
            radarView.invalidate();
        }
    }

    static void access$10500(RadarView radarView, ValueAnimator animation) {
        onAnimationUpdate(radarView, animation);
    }
}
