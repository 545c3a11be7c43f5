package app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;

/**
 * Small animation helpers: listeners that override only the callbacks they need, a listener that
 * hides its view at the end, and a one-property animator.
 */
public final class Animations {

    private Animations() {
    }

    /** An animator listener whose callbacks do nothing unless overridden. */
    public abstract static class Listener extends AnimatorListenerAdapter {
    }

    /** A listener for the end of an animation only. */
    public abstract static class EndListener extends AnimatorListenerAdapter {
        @Override
        public abstract void onAnimationEnd(Animator animator);
    }

    /** Hides the view (gone) when the animation ends; a cancelled animation ends too. */
    public static Animator.AnimatorListener hideOnEnd(View view) {
        return new HideOnEnd(view);
    }

    /**
     * An animator of one property of the view to the values, starting after delay ms and running
     * duration ms; a null interpolator keeps the default one. It is not started.
     */
    public static ObjectAnimator animate(View view, String property, long delay, long duration,
            TimeInterpolator interpolator, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, values);
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        return animator;
    }

    static final class HideOnEnd extends AnimatorListenerAdapter {
        private final View view;

        HideOnEnd(View view) {
            this.view = view;
        }

        @Override
        public final void onAnimationEnd(Animator animator) {
            view.setVisibility(View.GONE);
        }
    }
}
