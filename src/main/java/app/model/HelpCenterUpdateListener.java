/*
 * Animator update listener that passes each frame's ValueAnimator, with the stored callback, to
 * ActionButton.applyAnimatorValue rather than applyAnimatorFraction.
 */
package app.model;

import android.animation.ValueAnimator;

final class HelpCenterUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final Callback1 callback;

  public HelpCenterUpdateListener(final Callback1 callback) {
    this.callback = callback;
  }

  @Override
  public void onAnimationUpdate(final ValueAnimator animValue) {
    ActionButton.applyAnimatorValue(this.callback, animValue);
  }
}
