/*
 * Predicate that is true for the Collection2 whose id equals the wrapped live room's inner room
 * id.
 */
package app.model;

import app.model.dWL;

final class CardIdMatcher implements dWL {
  private final LiveRoom room;

  public CardIdMatcher(LiveRoom room) {
    super();
    this.room = room;
  }

  @Override
  public Object ˋᶥ(Object item) {
    Collection2 card = (Collection2) item;
    return Boolean.valueOf(card.id.equals(this.room.room.id));
  }
}
