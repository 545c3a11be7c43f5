package app.model;

final
class PicksFlagOffMapper implements Mapper {
  private final PicksCard card;

  public PicksFlagOffMapper(final PicksCard card) {
    this.card = card;
  }

  /**
   * Runs on every state event, blocking clicks until the debounced reset.
   */
  public final Object call(final Object o) {
    card.clickable = false;
    return false;
  }
}
