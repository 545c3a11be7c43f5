/*
 * Plays a like burst over content. A change from hidden to visible starts a four-stage scale and
 * fade sequence, and the view hides itself when the sequence ends or is cancelled. handleDoubleTap
 * shows the view when two calls fall within the double-tap timeout, and setId cancels and hides it
 * when the view is bound to a different item. Touches always pass through.
 */
package app.model;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class LikeAnimView extends ContainerView implements Animator.AnimatorListener {
    private long lastTapTime = 0L;
    private String id = null;
    private AnimatorSet animatorSet = null;

    public LikeAnimView(final Context context) {
        super(context);
    }

    public LikeAnimView(final Context context, final AttributeSet set) {
        super(context, set);
    }

    public LikeAnimView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }

    public final boolean handleDoubleTap() {
        final long time = DateUtils2.now();
        // Example: with a 300 ms timeout, calls 200 ms apart show the view and return true; calls
        // 400 ms apart return false.
        final boolean b = time - this.lastTapTime < ViewConfiguration.getDoubleTapTimeout();
        if (b) {
            this.setVisibility(0);
        }
        // Updated even after a double tap, so each further quick tap also counts as one.
        this.lastTapTime = time;
        return b;
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
        this.animatorSet = null;
        if (this.animatorSet != null) {
            this.animatorSet.cancel();
            this.animatorSet = null;
        }
        this.setVisibility(GONE);
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        this.animatorSet = null;
        if (this.animatorSet != null) {
            this.animatorSet.cancel();
            this.animatorSet = null;
        }
        // The last stage leaves alpha 0 and scale 0.3; hiding here lets the next change to visible
        // start a fresh burst.
        this.setVisibility(GONE);
    }

    @Override
    public void onAnimationRepeat(final Animator animator) {
    }

    @Override
    public void onAnimationStart(final Animator animator) {
    }

    public void setId(final String id) {
        // A null id always resets; a repeated non-null id leaves a running burst alone.
        if (id == null || !id.equals(this.id)) {
            if (this.animatorSet != null) {
                this.animatorSet.cancel();
                this.animatorSet = null;
            }
            this.setVisibility(GONE);
        }
        this.id = id;
    }

    public void setVisibility(final int visibility) {
        // 0 is View.VISIBLE; only a change from not visible to visible starts the sequence, so
        // repeated VISIBLE calls do not restart it.
        final boolean b = this.getVisibility() != 0 && visibility == 0;
        super.setVisibility(visibility);
        if (b) {
            // The stages run back to back for 700 ms: a 100 ms pop from half size and alpha, 400
            // ms of growth to 1.5 times, 100 ms held at scale 1, then a 100 ms shrink to 0.3 while
            // fading out.
            this.animatorSet = new AnimatorSet();
            final AnimatorSet set = new AnimatorSet();
            set.setDuration(100L);
            set.setInterpolator(InterpolatorHolder.getInterpolator(Easing.accelerate.toString()));
            set.playTogether(ObjectAnimator.ofFloat(this, "scaleX", new float[]{0.5f, 1.0f}), ObjectAnimator.ofFloat(this, "scaleY", new float[]{0.5f, 1.0f}), ObjectAnimator.ofFloat(this, "alpha", new float[]{0.5f, 1.0f}));
            final AnimatorSet set2 = new AnimatorSet();
            set2.setDuration(400L);
            set2.setInterpolator(InterpolatorHolder.getInterpolator(Easing.shake.toString()));
            set2.playTogether(ObjectAnimator.ofFloat(this, "scaleX", new float[]{1.0f, 1.5f}), ObjectAnimator.ofFloat(this, "scaleY", new float[]{1.0f, 1.5f}));
            final AnimatorSet set3 = new AnimatorSet();
            set3.setDuration(100L);
            set3.setInterpolator(InterpolatorHolder.getInterpolator(Easing.linear.toString()));
            set3.playTogether(ObjectAnimator.ofFloat(this, "scaleX", new float[]{1.0f, 1.0f}), ObjectAnimator.ofFloat(this, "scaleY", new float[]{1.0f, 1.0f}));
            final AnimatorSet set4 = new AnimatorSet();
            set4.setDuration(100L);
            set4.setInterpolator(InterpolatorHolder.getInterpolator(Easing.decelerate.toString()));
            set4.playTogether(ObjectAnimator.ofFloat(this, "scaleX", new float[]{1.0f, 0.3f}), ObjectAnimator.ofFloat(this, "scaleY", new float[]{1.0f, 0.3f}), ObjectAnimator.ofFloat(this, "alpha", new float[]{1.0f, 0.0f}));
            this.animatorSet.playSequentially(set, set2, set3, set4);
            this.animatorSet.addListener((Animator.AnimatorListener) this);
            this.animatorSet.start();
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Returning false lets touches fall through to the views beneath.
        return false;
    }

    public final boolean checkDoubleTap() {
        return handleDoubleTap();
    }
}
