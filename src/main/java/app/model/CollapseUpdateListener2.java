/*
 * For each collapse frame, passes one minus the animated fraction to applyProgress and the
 * animated Integer to setHeight; at fraction 0.25, progress is 0.75.
 */
package app.model;

import android.animation.ValueAnimator;

final class CollapseUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {

  private final ExpandingPanel owner;

  CollapseUpdateListener2(final ExpandingPanel owner) {
    this.owner = owner;
  }

  @Override
  public final void onAnimationUpdate(final ValueAnimator it) {
    owner.applyProgress(1.0F - it.getAnimatedFraction());
    owner.setHeight(((Integer) it.getAnimatedValue()).intValue());
  }
}
