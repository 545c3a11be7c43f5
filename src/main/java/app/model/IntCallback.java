/*
 * Action1 that passes the adapter position fixed at construction and the int[] argument to
 * SwipeCardView.access$25600 for its card.
 */
package app.model;

final class IntCallback implements Action1 {
  private final SwipeCardView card;
  private final int position;

  public IntCallback(SwipeCardView swipeCardView, int adapterPos) {
    this.card = swipeCardView;
    this.position = adapterPos;
  }

  public final void call(Object obj) {
    SwipeCardView.access$25600(this.card, this.position, (int[]) obj);
  }
}
