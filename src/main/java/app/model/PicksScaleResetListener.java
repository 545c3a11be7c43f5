/*
 * Animator listener that sets the card's avatarBadge scale back to 1 on both axes at each repeat.
 * That way every cycle starts from normal size.
 */
package app.model;

import android.animation.Animator;

public final
class PicksScaleResetListener implements Animator.AnimatorListener {
  final SwipeCardView card;

  public PicksScaleResetListener(final SwipeCardView card) {
    this.card = card;
  }

  public final void onAnimationRepeat(final Animator animator) {
    card.avatarBadge.setScaleX(1.0f);
    card.avatarBadge.setScaleY(1.0f);
  }

  public final void onAnimationCancel(final Animator animator) {
  }

  public final void onAnimationEnd(final Animator animator) {
  }

  public final void onAnimationStart(final Animator animator) {
  }
}
