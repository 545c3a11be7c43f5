/*
 * Handles a tap on the card's swipe area. It uses the same gating and locked-card dialogs as the
 * card's own click listener. An unlocked card instead plays a 300 ms animation that slides it up
 * by its full height while fading it out. PicksHideRunnable locks clicks when the animation
 * starts, and PicksRestoreRunnable decides at the end whether the swipe goes through.
 */
package app.model;

import android.animation.Animator;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.p1.mobile.android.app.Act;

final
class PicksSwipeClickListener implements View.OnClickListener {
  private final PicksCard card;

  public PicksSwipeClickListener(final PicksCard card) {
    this.card = card;
  }

  public final void onClick(final View view) {
    if (card.host.canTriggerScroll() && ((Act) card.getContext()).getCurrentState() == EventType2.RESUMED && card.clickable) {
      if (card.isPickVisible()) {
        if (!PicksUtils.isNotPremiumMember() || !card.host.checkPurchaseBlock()) {
          if (PicksUtils.isNotPremiumMember()) {
            card.host.showCountDialog("seePicksPagePicks");
          } else {
            card.host.showSeePicksDialog("seePicksPagePicks");
          }
        }
        // A locked card never animates.
        return;
      }
      int n;
      // n is 1 once the card is dragged more than 96 dp sideways or 86 dp vertically. For example,
      // a 100 dp horizontal offset gives 1.
      if (Math.abs(card.getTranslationX()) > DisplayUtils.dpToPx(96.0f) || Math.abs(card.getTranslationY()) > DisplayUtils.dpToPx(86.0f)) {
        n = 1;
      } else {
        n = 0;
      }
      // A card already dragged far keeps moving linearly, otherwise it winds up first
      final Interpolator interpolator;
      if (n != 0) {
        interpolator = new LinearInterpolator();
      } else {
        interpolator = new AnticipateInterpolator(0.6f);
      }
      // The card moves from its current position to minus its height. An 800 px card ends at -800
      // while alpha goes from 1 to 0.
      final Animator animator = AnimatorFactory.playTogetherWithInterpolator(interpolator, 300L,
              AnimatorFactory.ofFloat(card, "translationY", -(float) card.getHeight()),
              AnimatorFactory.ofFloat(card, "alpha", 1.0f, 0.0f));
      AnimatorFactory.addStartAction(animator, new PicksHideRunnable(card));
      AnimatorFactory.addEndAction(animator, new PicksRestoreRunnable(card));
      animator.start();
    }
  }
}
