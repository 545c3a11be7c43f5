/*
 * Animator listener that flashes the superCrushBadge and keeps scaleAnimator looping. At the end
 * of each run it hides the badge and starts the animator again after 1200 ms. A cancel clears the
 * field and so stops the loop.
 */
package app.model;

import android.animation.Animator;

public final
class PicksPulseListener implements Animator.AnimatorListener {
  final SwipeCardView card;
  public PicksPulseListener(SwipeCardView card) {
    this.card = card;
  }

  public final void onAnimationRepeat(final Animator animator) {
  }
  
  public final void onAnimationStart(final Animator animator) {
    ViewUtils.setShown(card.superCrushBadge, true);
  }

  public final void onAnimationCancel(final Animator animator) {
    // On Android a cancel is followed by onAnimationEnd. Clearing the field here means that end
    // call hides the badge without restarting.
    card.scaleAnimator = null;
  }

  public final void onAnimationEnd(final Animator animator) {
    ViewUtils.setShown(card.superCrushBadge, false);
    if (card.scaleAnimator != null) {
      card.scaleAnimator.setStartDelay(1200L);
      card.scaleAnimator.start();
    }
  }
}
