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
}
