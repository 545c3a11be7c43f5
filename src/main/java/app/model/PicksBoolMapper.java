/*
 * Debounced second step of PicksCard's click lock: it marks the card clickable again and emits
 * true.
 */
package app.model;
import rx.functions.Func1;

final
class PicksBoolMapper implements Func1 {
  private final PicksCard card;

  public PicksBoolMapper(final PicksCard card) {
    this.card = card;
  }

  public final Object call(final Object o) {
    card.clickable = true;
    return true;
  }
}
