/*
 * Action1 that casts its argument to int[] and passes it to SwipeCardView.access$23300 for its
 * card.
 */
package app.model;

final class IntArrayCallback4 implements Action1 {
  private final SwipeCardView card;

  public IntArrayCallback4(SwipeCardView card) {
    this.card = card;
  }

  public final void call(Object obj) {
    SwipeCardView.access$23300(this.card, (int[]) obj);
  }
}
