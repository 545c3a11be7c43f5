/*
 * Callback that casts each emission to Pair3 and hands it to the card's onDataLoaded.
 */
package app.model;

final
class PicksDataConsumer implements Callback1 {
  private final SwipeCardView card;

  public PicksDataConsumer(final SwipeCardView card) {
    this.card = card;
  }

  public final void call(final Object o) {
    final Pair3 pair3 = (Pair3) o;
    card.onDataLoaded(pair3);
  }
}
