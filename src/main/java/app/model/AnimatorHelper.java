package app.model;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.util.Property;
import android.view.View;

// Shared animation utilities
public final class AnimatorHelper {

    // Scales both axes together
    public static final Property<View, Float> SCALE = AnimatorFactory2.SCALE;

    // Base animator listener (no-op repeat and cancel)
    public static abstract class SimpleAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationRepeat(Animator animator) {
        }

        @Override
        public void onAnimationCancel(Animator animator) {
        }
    }

    // Plays scaleX and scaleY animators together for 200ms
    public static void animateScale(View view, float start, float end, SimpleAnimatorListener listener) {
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_X, start, end);
        ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(view, View.SCALE_Y, start, end);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleY, scaleY2);
        animatorSet.setDuration(200L);
        animatorSet.addListener(listener);
        animatorSet.start();
    }

    // Fades the view's alpha from start to end over 200ms
    public static void animateAlpha(View view, float start, float end, SimpleAnimatorListener listener) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, View.ALPHA, start, end);
        alpha.setDuration(200L);
        alpha.addListener(listener);
        alpha.start();
    }

    // Animates the named float property of the target through the values
    public static Animator ofFloat(Object target, String propertyName, float... values) {
        return ObjectAnimator.ofFloat(target, propertyName, values);
    }

    // Plays the animators together as one set
    public static Animator together(Animator... animators) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        return animatorSet;
    }

    // Animates the property through the values after the delay, over the duration
    public static Animator propertyAnimator(View view, Property<View, Float> property, long delay, long duration,
            TimeInterpolator interpolator, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, values);
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        return animator;
    }
}
