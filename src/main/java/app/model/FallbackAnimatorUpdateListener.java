/*
 * Animator update listener that passes the captured action and the animator on every frame to
 * ActionButton.onFallbackAnimationUpdate.
 */
package app.model;

import android.animation.ValueAnimator;

final class FallbackAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   private final Action1 target;

   public FallbackAnimatorUpdateListener(Action1 target) {
      this.target = target;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      ActionButton.onFallbackAnimationUpdate(this.target, animator);
   }
}
