package app.model;

/**
 * Runnable that calls hideDetails on the captured SwipeCardView.
 */
final
class PicksCloseRunnable implements Runnable {
  private final SwipeCardView card;

  public PicksCloseRunnable(final SwipeCardView card) {
    this.card = card;
  }

  public final void run() {
    card.hideDetails();
  }
}
