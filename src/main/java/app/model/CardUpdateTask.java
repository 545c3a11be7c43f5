/*
 * Restores a swipe card after a profile transition. It restores the card's views through the
 * presenter, then, depending on which experiment flags are on, shows gift tips and cards, the
 * letter card, the question views, the confession banner, the online-superlike overlay, and starts
 * video autoplay. The card is cardPair.first, cast to SwipeCardView on every access.
 * cardPair.first must therefore always be a SwipeCardView.
 */
package app.model;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

final class CardUpdateTask implements Runnable {

  private final ProfileTransition3 presenter;
  private final long startTime;
  private final Pair3 cardPair;
  private final Media verifyResult;

  public CardUpdateTask(final ProfileTransition3 presenter,
      final long startTime,
      final Pair3 cardPair,
      final Media verifyResult) {
    this.presenter = presenter;
    this.startTime = startTime;
    this.cardPair = cardPair;
    this.verifyResult = verifyResult;
  }

  @Override
  public final void run() {
    final ProfileTransition3 presenter = this.presenter;
    final long startTime = this.startTime;
    final Pair3 cardPair = this.cardPair;
    final Media verifyResult = this.verifyResult;
    // If less than 30 ms have passed since startTime, a RestoreViewsTask is also posted to the UI
    // queue, so the restore is repeated later. The direct call below runs in either case.
    if (SystemClock.elapsedRealtime() - startTime < 30L) {
      UiHandler.post(new RestoreViewsTask(presenter, cardPair, verifyResult));
    }
    presenter.restoreViewsAfterTransition(
        (SwipeCardView) cardPair.first, verifyResult);
    if (AbTestUtils.isGiftAnyVariant()) {
      ((SwipeCardView) cardPair.first).showGiftTipDelayed();
      SwipeCardView first = (SwipeCardView) cardPair.first;
      // The first gift card is shown only when the total count is positive. A null cardInfo or
      // counts is treated as 0.
      if ((first.cardInfo != null && first.cardInfo.counts != null
          ? first.cardInfo.counts.total : 0) > 0) {
        first.giftCardFirst.setVisibility(View.VISIBLE);
      }
    } else if (AbTestUtils.isMultiGiftTtbAny()
        || AbTestUtils.isMultiGiftOneAny()
        || AbTestUtils.isMultiGift4Any()) {
      ((SwipeCardView) cardPair.first).showGiftTipDelayed();
      // When refreshGiftCards returns false, updateGiftCardVisibility sets the gift-card
      // visibility instead.
      if (!((SwipeCardView) cardPair.first).refreshGiftCards()) {
        ((SwipeCardView) cardPair.first).updateGiftCardVisibility();
      }
    }
    if (AbTestUtils.isLetterAny()) {
      ((SwipeCardView) cardPair.first).showLetterCard(false, true);
    }
    if (AbTestUtils.isPrivateQuestions3A()) {
      // Only an INVISIBLE view is revealed. A GONE or already VISIBLE view is left as it is.
      if (((SwipeCardView) cardPair.first).questionBox.getVisibility() == View.INVISIBLE) {
        ViewUtils.showWithFlag(((SwipeCardView) cardPair.first).questionBox, true);
      }
    } else if (((SwipeCardView) cardPair.first).singleQuestionText.getVisibility()
        == View.INVISIBLE) {
      ViewUtils.showWithFlag(((SwipeCardView) cardPair.first).singleQuestionText, true);
    }
    if (AbTestUtils.isDatingExperiment() && ((SwipeCardView) cardPair.first).lastUser.showBottomBanner) {
      ViewUtils.showWithAnimation(((SwipeCardView) cardPair.first).confessionBox, true);
    }
    // The overlay icon is shown only if the stored date is today, the stored user id matches this
    // card's user, and that user is active and not blocked. Otherwise, under the same flag, the
    // top overlay is just made fully opaque.
    if (AbTestUtils.isOnlineSuperlikeA()
        && TextUtils.equals(presenter.homeFrag.todayDate.get(), DateUtils2.getToday())
        && TextUtils.equals(presenter.homeFrag.userIdKey.get(),
        ((SwipeCardView) cardPair.first).lastUser.id)
        && ((SwipeCardView) cardPair.first).lastUser.isActive()
        && !((SwipeCardView) cardPair.first).lastUser.isBlocked()) {
      ViewUtils.showWithAnimation(
          ((SwipeCardView) cardPair.first).overlayIcon, true);
    } else if (AbTestUtils.isOnlineSuperlikeA()) {
      ((SwipeCardView) cardPair.first).topOverlay.setAlpha(1.0F);
    }
    VideoPlayerView photoCard = ((SwipeCardView) cardPair.first).photoCard;
    // Autoplay starts only when the current item is a VideoInfo2 and autoplay is enabled. It is
    // posted to the view's own queue.
    if (photoCard != null && photoCard.currentItem instanceof VideoInfo2
        && VideoAutoPlay.isEnabled()) {
      photoCard.post(new PlayAnimatorRunnable(photoCard));
    }
  }
}
