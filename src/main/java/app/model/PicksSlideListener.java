/*
 * Animator listener that disables swiping while the slide runs. On cancel it resets translationY
 * and drops animatorSet.
 */
package app.model;

import android.animation.Animator;

public final
class PicksSlideListener implements Animator.AnimatorListener {
  final SwipeCardView card;

  public PicksSlideListener(final SwipeCardView card) {
    this.card = card;
  }

  public final void onAnimationRepeat(final Animator animator) {
  }

  public final void onAnimationStart(final Animator animator) {
    card.swipeEnabled = false;
  }

  public final void onAnimationCancel(final Animator animator) {
    card.setTranslationY(0.0f);
    card.animatorSet = null;
  }

  public final void onAnimationEnd(final Animator animator) {
    // Also runs after a cancel, so swiping is re-enabled on both paths.
    card.swipeEnabled = true;
  }
}
