/*
 * Draws a pill-shaped bar filled with a horizontal two-color gradient and sweeps a highlight band
 * across it in an endless animation. All drawing state is built once, on the first onDraw with a
 * nonzero width. updateShimmer stores the band position and its gradient and asks for a redraw,
 * and onDraw clips the band to the bar's rounded outline. The animator is cancelled on detach and
 * restarted on reattach.
 */
package app.model;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;


public class ShimmerBarView extends View {
    /**
     * Cycle length in milliseconds; it stays 1500 unless the styled attribute at index 1 sets it.
     */
    private int duration;
    /**
     * Band width in pixels. It is 90 only when the three-argument constructor is called directly,
     * since the other constructors read index 0 with a default of 100. onDraw may shrink it.
     */
    int shimmerWidth = 90;
    private boolean inited;

    LinearGradient highlightGradient;

    private RectF bounds;
    private Path clipPath;
    private Path shimmerPath;

    private LinearGradient gradient;
    private Paint paint;
    int mStart;
    private ValueAnimator animator;

    public ShimmerBarView(final Context context) {
        this(context, null);
    }

    public ShimmerBarView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
        final TypedArray array = context.obtainStyledAttributes(attrs, ResourceIds8.Attrs.shimmerBarView);
        this.duration = array.getInt(1, 1500);
        this.shimmerWidth = array.getInt(0, 100);
        array.recycle();
    }

    public ShimmerBarView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.duration = 1500;
    }

    @Override
    public void onDraw(final Canvas canvas) {
        // Path.op, used below to clip the band, needs API 19, so older devices draw nothing.
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        // This block runs once, so later size changes keep the first width and height for the
        // gradient, bounds, clip and animation range.
        if (this.getWidth() != 0 && !this.inited) {
            this.inited = true;
            this.paint = new Paint();
            this.paint.setColor(-1);
            this.paint.setAntiAlias(true);
            this.paint.setDither(true);
            this.paint.setStyle(Paint.Style.FILL);
            this.gradient = new LinearGradient(
                    0.0f,
                    0.0f,
                    (float) this.getWidth(),
                    0.0f,
                    Color.parseColor("#ff3a00"),
                    Color.parseColor("#ff852a"),
                    Shader.TileMode.CLAMP);
            this.bounds = new RectF(
                    0.0f,
                    0.0f,
                    (float) this.getWidth(),
                    (float) this.getHeight());
            (
                    this.clipPath = new Path())
                    .reset();
            clipPath.addRoundRect(
                    this.bounds,
                    (float) (this.getHeight() / 2),
                    (float) (this.getHeight() / 2),
                    Path.Direction.CCW);
            shimmerPath = new Path();
            // The band is capped at width minus twice the height. A 200 by 60 bar caps 100 at 80,
            // while a 300 by 40 bar allows 220 and keeps 100.
            if (shimmerWidth > this.getWidth() - this.getHeight() * 2) {
                shimmerWidth = this.getWidth() - this.getHeight() * 2;
            }
            // The band runs from just off the left edge to twice the width, so it is out of sight
            // for part of each cycle. At width 300 and band 100 the range is -100 to 600, and the
            // band is visible only while its start is below 300, about four sevenths of the cycle.
            final ValueAnimator gradientMoveAnimator = ValueAnimator.ofInt(new int[]{-shimmerWidth, this.getWidth() * 2});
            gradientMoveAnimator.addUpdateListener(new ComboUpdateListener(this));
            // Restart mode with an infinite repeat count. The animator is stored so it can be
            // stopped on detach and started again on attach.
            gradientMoveAnimator.setRepeatMode(1);
            gradientMoveAnimator.setRepeatCount(-1);
            gradientMoveAnimator.setDuration((long) this.duration);
            this.animator = gradientMoveAnimator;
            gradientMoveAnimator.start();
        }
        if (!this.inited) {
            return;
        }
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        canvas.drawRoundRect(bounds, getHeight() / 2, getHeight() / 2, paint);
        int start = mStart;
        shimmerPath.reset();
        shimmerPath.addRect(start, 0, start + shimmerWidth, getHeight(), Path.Direction.CCW);
        // Intersecting with the rounded clip keeps the band inside the bar's round ends.
        shimmerPath.op(clipPath, Path.Op.INTERSECT);
        paint.setShader(highlightGradient);
        canvas.drawPath(shimmerPath, paint);
        paint.setXfermode(null);
        paint.setShader(null);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This restarts only an animator already created by onDraw that is not running; before the
        // first draw there is none.
        if (this.animator != null && !this.animator.isStarted()) {
            this.animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this.animator != null) {
            this.animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    // Moves the highlight band to the animator's current offset and redraws.
    static void updateShimmer(final ShimmerBarView view, final ValueAnimator animator) {
        view.mStart = (Integer) animator.getAnimatedValue();
        // The gradient starts 2 pixels left of the band and ends at its right edge, fading in from
        // transparent. postInvalidate lets this run off the UI thread.
        view.highlightGradient = new LinearGradient(view.mStart - 2, 0.0f, view.mStart + view.shimmerWidth, 0.0f,
                Color.parseColor("#00000000"), Color.parseColor("#ff952a"), Shader.TileMode.CLAMP);
        view.postInvalidate();
    }
}
