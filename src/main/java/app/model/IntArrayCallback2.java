/*
 * Action1 that casts its argument to int[] and passes it to SwipeCardView.access$20300 for its
 * card.
 */
package app.model;

final class IntArrayCallback2 implements Action1 {
  private final SwipeCardView card;

  public IntArrayCallback2(SwipeCardView card) {
    this.card = card;
  }

  public final void call(Object obj) {
    SwipeCardView.access$20300(this.card, (int[]) obj);
  }
}
