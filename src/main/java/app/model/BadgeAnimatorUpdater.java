/*
 * Renders each frame of the badge count-up: the animator's current Integer is formatted with
 * DateUtils2.formatCount and written into the owner's badgeText.
 */
package app.model;

import android.animation.ValueAnimator;

final class BadgeAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener
{
  private final BadgeTabView owner;

  public BadgeAnimatorUpdater(BadgeTabView owner) {
    this.owner = owner;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    Integer value = (Integer) valueAnimator.getAnimatedValue();
    owner.badgeText.setText(DateUtils2.formatCount(value.intValue()));
  }
}
