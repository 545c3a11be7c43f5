/*
 * Animator update listener that forwards each frame, together with the action captured at
 * construction, to ActionButton.onBoundAnimationUpdate.
 */
package app.model;

import android.animation.ValueAnimator;

final class BoundAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   private final Action1 target;

   public BoundAnimatorUpdateListener(Action1 target) {
      this.target = target;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      ActionButton.onBoundAnimationUpdate(this.target, animator);
   }
}
