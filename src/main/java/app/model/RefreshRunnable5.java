package app.model;

/**
 * Runnable that calls SwipeCardView.access$23800 on its card each time it runs.
 */
final class RefreshRunnable5 implements Runnable {
  private final SwipeCardView card;

  public RefreshRunnable5(SwipeCardView card) {
    this.card = card;
  }

  public final void run() {
    SwipeCardView.access$23800(this.card);
  }
}
