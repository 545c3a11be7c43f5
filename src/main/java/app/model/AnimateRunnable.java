/*
 * Runnable that, each time it runs, passes its captured ProgressRingView to
 * SwipeCardView.access$25900 for the card it was built with.
 */
package app.model;

final class AnimateRunnable implements Runnable {
  private final SwipeCardView card;
  private final ProgressRingView ringView;

  public AnimateRunnable(SwipeCardView swipeCardView, ProgressRingView progressRingView) {
    this.card = swipeCardView;
    this.ringView = progressRingView;
  }

  public final void run() {
    SwipeCardView.access$25900(this.card, this.ringView);
  }
}
