/*
 * Action1 that casts its argument to int[] and passes it to SwipeCardView.access$22300 for its
 * card.
 */
package app.model;

final class IntArrayCallback22 implements Action1 {
  private final SwipeCardView card;

  public IntArrayCallback22(SwipeCardView card) {
    this.card = card;
  }

  public final void call(Object obj) {
    SwipeCardView.access$22300(this.card, (int[]) obj);
  }
}
