/*
 * Draws a white circle that keeps growing and fading: a ValueAnimator runs the radius from
 * minRadius to maxRadius over 1200 ms without end, and each update sets the paint's alpha from how
 * far the radius has grown, then invalidates. The animator starts on attach or when the view
 * becomes visible, and is cancelled on detach or any other visibility. onMeasure records the
 * offered size so onDraw can centre the circle.
 */
package app.model;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PulseView extends View {

    private int viewWidth;
    private int viewHeight;

    private int minRadius = DisplayUtils.dpToPx(122.0F);
    private int maxRadius = DisplayUtils.dpToPx(170.0F);

    private int radius;
    private int alpha;

    /**
     * Field initialisers run in order, so this and the animator below must stay after minRadius
     * and maxRadius.
     */
    private int radiusSpan = this.maxRadius - this.minRadius;

    private Paint paint;

    private ValueAnimator animator = ValueAnimator.ofInt(this.minRadius, this.maxRadius);


    public PulseView(Context context) {
        this(context, null);
    }


    public PulseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public PulseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.animator.setDuration(1200);
        this.animator.setStartDelay(200);
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = ((Integer) animation.getAnimatedValue());

                PulseView.this.radius = value;

                // Alpha falls from 76 at minRadius to 0 at maxRadius; e.g. with a 96 px span and
                // value 48 px below max: 48 × 100 / 96 = 50, then 50 × 76 / 100 = 38.
                PulseView.this.alpha = (PulseView.this.maxRadius - value) * 100 / PulseView.this.radiusSpan * 76 / 100;
                PulseView.this.paint.setAlpha(PulseView.this.alpha);
                PulseView.this.invalidate();
            }
        });

        // 1 is RESTART and −1 is INFINITE: each pulse jumps back to minRadius and repeats until
        // cancelled.
        this.animator.setRepeatMode(1);
        this.animator.setRepeatCount(-1);

        this.paint = new Paint();
        this.paint.setColor(-1);

        this.radius = this.minRadius;
        // alpha is still 0 here, so the white paint is transparent until the first update.
        this.paint.setAlpha(this.alpha);
        this.paint.setAntiAlias(true);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.animator.isRunning()) {
            this.animator.start();
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (this.animator.isRunning()) {
            this.animator.cancel();
        }
    }


    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // 0 is View.VISIBLE; INVISIBLE and GONE stop the pulse.
        if (visibility == 0) {
            if (!this.animator.isRunning()) {
                this.animator.start();
            }
        } else {
            if (this.animator.isRunning()) {
                this.animator.cancel();
            }
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the animated value is the radius, so with the defaults the circle grows from 61 to
        // 85 dp.
        canvas.drawCircle(this.viewWidth / 2, this.viewHeight / 2, this.radius / 2, this.paint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }
}
