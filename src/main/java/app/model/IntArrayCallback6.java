/*
 * Action1 that casts its argument to int[] and passes it to SwipeCardView.access$27100 for its
 * card.
 */
package app.model;

final class IntArrayCallback6 implements Action1 {
  private final SwipeCardView card;

  public IntArrayCallback6(SwipeCardView card) {
    this.card = card;
  }

  public final void call(Object obj) {
    SwipeCardView.access$27100(this.card, (int[]) obj);
  }
}
