package app.model;

/**
 * Start action for the swipe-up animation: it shows the hint and locks clicks until
 * PicksRestoreRunnable runs.
 */
final
class PicksHideRunnable implements Runnable {
  private final PicksCard card;

  public PicksHideRunnable(final PicksCard card) {
    this.card = card;
  }

  public final void run() {
    ViewUtils.setVisible(card.hintView, true);
    card.clickable = false;
  }
}
