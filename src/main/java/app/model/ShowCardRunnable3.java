package app.model;

/**
 * Runnable that calls tickGiftCountdown on its card with the Action2 captured at construction,
 * each time it runs.
 */
final class ShowCardRunnable3 implements Runnable {
  private final SwipeCardView card;
  private final Action2 action;

  public ShowCardRunnable3(SwipeCardView swipeCardView, Action2 action) {
    this.card = swipeCardView;
    this.action = action;
  }

  public final void run() {
    this.card.tickGiftCountdown(this.action);
  }
}
