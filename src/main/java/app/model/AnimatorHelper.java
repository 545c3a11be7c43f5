package app.model;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

// Shared animation utilities
public final class AnimatorHelper {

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
}
