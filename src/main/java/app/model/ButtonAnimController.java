package app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

/**
 * The count badge of the likers entry: draws value centred in the view. In Mode.clear nothing is
 * drawn; in Mode.still the value stands; update counts the value up with animator, which the
 * callers cancel and clear before hiding the view.
 */
public class ButtonAnimController extends View {

    public enum Mode { clear, still, counting }

    public enum CountState { still, counting }

    private static final long COUNT_DURATION = 600L;

    public Mode mode = Mode.clear;
    public CountState state = CountState.still;
    public String value;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int drawWidth;
    private int drawHeight;

    public ButtonAnimController(Context context) {
        super(context);
        init();
    }

    public ButtonAnimController(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ButtonAnimController(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        paint.setColor(Color.WHITE);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(DisplayUtils.dpToPx(12.0F));
    }

    /**
     * Takes the laid-out size ({width, height}) the value is centred in, then redraws.
     */
    void applySize(int[] size) {
        if (size != null && size.length >= 2) {
            drawWidth = size[0];
            drawHeight = size[1];
        }
        invalidate();
    }

    /**
     * Counts the shown value from 'from' up to 'to'. onStart runs before the first frame, onEnd
     * once the count stands at 'to'; either may be null.
     */
    public void update(final int from, final int to, VoidCallback2 onStart, final VoidCallback2 onEnd) {
        animator.cancel();
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
        mode = Mode.counting;
        state = CountState.counting;
        value = DateUtils2.formatCount(from);
        if (onStart != null) {
            onStart.call();
        }
        animator.setDuration(COUNT_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                value = DateUtils2.formatCount(from + Math.round((to - from) * valueAnimator.getAnimatedFraction()));
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) {
                    return;
                }
                mode = Mode.still;
                state = CountState.still;
                value = DateUtils2.formatCount(to);
                invalidate();
                post(new ResultRunnable2(ButtonAnimController.this, onEnd));
            }
        });
        animator.start();
    }

    /** The animation let go: the caller's end callback runs. */
    void release(VoidCallback2 target) {
        deliverResult(target);
    }

    /**
     * Runs the caller's end callback, if any.
     */
    void deliverResult(VoidCallback2 target) {
        if (target != null) {
            target.call();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mode == Mode.clear || value == null) {
            return;
        }
        int width = drawWidth > 0 ? drawWidth : getWidth();
        int height = drawHeight > 0 ? drawHeight : getHeight();
        float baseline = height / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(value, width / 2f, baseline, paint);
    }
}
