/*
 * First step of PicksCard's click lock: each state event marks the card unclickable and emits
 * false to the debounce.
 */
package app.model;
import rx.functions.Func1;

final
class PicksFlagOffMapper implements Func1 {
  private final PicksCard card;

  public PicksFlagOffMapper(final PicksCard card) {
    this.card = card;
  }

  public final Object call(final Object o) {
    card.clickable = false;
    return false;
  }
}
