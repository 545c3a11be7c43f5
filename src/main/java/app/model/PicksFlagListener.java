/*
 * Animator listener that reacts only at animation start. It shows the card's overlayIcon then, and
 * repeat, cancel and end do nothing.
 */
package app.model;

import android.animation.Animator;

public final
class PicksFlagListener implements Animator.AnimatorListener {
  final SwipeCardView card;

  public PicksFlagListener(final SwipeCardView card) {
    this.card = card;
  }

  public final void onAnimationRepeat(final Animator animator) {
  }

  public final void onAnimationStart(final Animator animator) {
    // The icon is shown when the animation starts, not before it is scheduled, so a start delay
    // keeps it hidden.
    ViewUtils.setShown(card.overlayIcon, true);
  }

  public final void onAnimationCancel(final Animator animator) {
  }

  public final void onAnimationEnd(final Animator animator) {
  }
}
