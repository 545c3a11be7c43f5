/*
 * End action for the swipe-up animation. It clears the hint and the click lock, then either
 * completes the swipe through the host or puts the card back in place.
 */
package app.model;

final
class PicksRestoreRunnable implements Runnable {
  private final PicksCard card;

  public PicksRestoreRunnable(final PicksCard card) {
    this.card = card;
  }

  public final void run() {
    ViewUtils.setVisible(card.hintView, false);
    card.clickable = true;
    // Non-premium users blocked from purchase get the card back with no dialog.
    if (PicksUtils.isNotPremiumMember() && card.host.checkPurchaseBlock()) {
      card.setAlpha(1);
      card.setTranslationY(0);
    } else if (card.canSeeProfile()) {
      // swipeCard returning true leaves the card faded and off the top until the next bindPick
      // resets it.
      if (!card.host.swipeCard(card.pick)) {
        card.setAlpha(1);
        card.setTranslationY(0);
      }
    } else {
      // When the profile cannot be seen, the dialog is shown and the card is restored.
      card.host.showSeePicksDialog("seePicksPagePicks");
      card.setAlpha(1);
      card.setTranslationY(0);
    }
  }
}
