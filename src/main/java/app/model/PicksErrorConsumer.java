/*
 * Error callback that casts the emission to Throwable and forwards it to the card's onError.
 */
package app.model;

final
class PicksErrorConsumer implements Callback1 {
  private final SwipeCardView card;

  public PicksErrorConsumer(final SwipeCardView card) {
    this.card = card;
  }

  public final void call(final Object o) {
    card.onError((Throwable) o);
  }
}
