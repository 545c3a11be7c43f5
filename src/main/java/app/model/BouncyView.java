/*
 * Gives a view a springy scale response to touch: pressing grows it to 1.1x, and releasing,
 * leaving or cancelling shrinks it back to 1x. A click plays a squash from 1.1 through 0.9 back to
 * 1. All three animations go through the one scaleAnimator field, and each starter cancels any set
 * still running before building a new one, so only one animation drives scaleX and scaleY at a
 * time. An optional listener is told when the shrink-back begins.
 */
package app.model;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

public class BouncyView extends ShowcaseResult {

    private static final String TAG = "dnc";

    /**
     * Overshoot easing shared by all three animations, so each briefly passes its target; for
     * example, the grow goes a little beyond 1.1 before settling.
     */
    private Interpolator interpolator = new OvershootInterpolator();
    /**
     * Holds the most recently started set and is replaced on every call; it is null only before
     * the first animation.
     */
    private AnimatorSet scaleAnimator;
    private OnCancelAnimationStartListener cancelStartListener;

    public BouncyView(Context context) {
        this(context, null);
    }

    public BouncyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BouncyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                animateScaleUp();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_CANCEL:
                cancel();
                break;

        }
        return super.onTouchEvent(event);
    }

    public final void animateScaleUp() {
        if (scaleAnimator != null && scaleAnimator.isRunning()) {
            scaleAnimator.cancel();
        }

        scaleAnimator = new AnimatorSet();
        ObjectAnimator twoXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.1f);
        ObjectAnimator twoYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.1f);

        scaleAnimator.setDuration(350);
        scaleAnimator.setInterpolator(interpolator);
        scaleAnimator.play(twoXAnimator).with(twoYAnimator);
        scaleAnimator.start();
    }

    /**
     * The shrink starts from 1.1 rather than the current scale, so releasing before the grow
     * finishes makes the view jump to 1.1 first.
     */
    public final void cancel() {
        if (scaleAnimator != null && scaleAnimator.isRunning()) {
            scaleAnimator.cancel();
        }

        scaleAnimator = new AnimatorSet();
        ObjectAnimator oneXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1.1f, 1f);
        ObjectAnimator oneYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1.1f, 1f);

        scaleAnimator.setDuration(350);
        scaleAnimator.setInterpolator(interpolator);
        scaleAnimator.play(oneXAnimator).with(oneYAnimator);
        // The listener is read when cancel() runs, and onCancel fires when this shrink actually
        // starts, not when it ends.
        if (cancelStartListener != null) {
            scaleAnimator.addListener(new AnimatorFactory2.StartListenerAdapter() {
                @Override
                public final void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    cancelStartListener.onCancel();
                }
            });
        }
        scaleAnimator.start();
    }

    public void setOnCancelAnimationStartListener(OnCancelAnimationStartListener listener) {
        cancelStartListener = listener;
    }


    @Override
    public boolean performClick() {
        animatePress();
        return super.performClick();
    }

    /**
     * Key frames are fixed like the other starters: over 600ms the scale goes from 1.1 to 0.9 at
     * the midpoint and ends at rest size 1.
     */
    public final void animatePress() {
        if (scaleAnimator != null && scaleAnimator.isRunning()) {
            scaleAnimator.cancel();
        }

        scaleAnimator = new AnimatorSet();
        ObjectAnimator twoXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1.1f, 0.9f, 1f);
        ObjectAnimator twoYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1.1f, 0.9f, 1f);

        scaleAnimator.setDuration(600);
        scaleAnimator.setInterpolator(interpolator);
        scaleAnimator.play(twoXAnimator).with(twoYAnimator);
        scaleAnimator.start();
    }


    public interface OnCancelAnimationStartListener {
        void onCancel();
    }
}
