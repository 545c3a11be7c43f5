/*
 * Animator update listener that forwards each frame's ValueAnimator to
 * PlacesChallengeListener.access$9000 for the owner it was constructed with.
 */
package app.model;

import android.animation.ValueAnimator;

final class AnimatorListener2 implements ValueAnimator.AnimatorUpdateListener {
  private final PlacesChallengeListener owner;

  public AnimatorListener2(PlacesChallengeListener owner) {
    this.owner = owner;
  }

  public final void onAnimationUpdate(ValueAnimator animation) {
    PlacesChallengeListener.access$9000(this.owner, animation);
  }
}
