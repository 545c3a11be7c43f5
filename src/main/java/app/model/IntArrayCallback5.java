/*
 * Action1 that casts its argument to int[] and passes it to SwipeCardView.access$24400 for its
 * card.
 */
package app.model;

final class IntArrayCallback5 implements Action1 {
  private final SwipeCardView card;

  public IntArrayCallback5(SwipeCardView card) {
    this.card = card;
  }

  public final void call(Object obj) {
    SwipeCardView.access$24400(this.card, (int[]) obj);
  }
}
