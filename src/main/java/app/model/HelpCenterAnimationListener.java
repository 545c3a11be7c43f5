/*
 * Animator update listener that passes each frame's ValueAnimator, with the callback held since
 * construction, to ActionButton.applyAnimatorFraction.
 */
package app.model;

import android.animation.ValueAnimator;

final class HelpCenterAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  private final Callback1 callback;

  public HelpCenterAnimationListener(final Callback1 callback) {
    this.callback = callback;
  }

  @Override
  public void onAnimationUpdate(final ValueAnimator animValue) {
    ActionButton.applyAnimatorFraction(this.callback, animValue);
  }
}
