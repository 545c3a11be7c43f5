package app.model;

/**
 * Runnable that calls onRefresh on the captured SwipeCardView.
 */
final
class PicksRefreshRunnable2 implements Runnable {
  private final SwipeCardView card;

  public PicksRefreshRunnable2(final SwipeCardView card) {
    this.card = card;
  }

  public final void run() {
    card.onRefresh();
  }
}
