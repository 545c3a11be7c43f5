/*
 * Action1 that casts its argument to Boolean and passes it to SwipeCardView.access$21200 for its
 * card.
 */
package app.model;

final class BooleanCallback4 implements Action1 {
  private final SwipeCardView card;

  public BooleanCallback4(SwipeCardView card) {
    this.card = card;
  }

  public final void call(Object obj) {
    SwipeCardView.access$21200(this.card, (Boolean) obj);
  }
}
