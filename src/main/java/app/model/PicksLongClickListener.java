package app.model;

import android.view.View;

/**
 * Long-click handler. Its return value comes from the card's showLetterCount and decides whether
 * the long click counts as consumed.
 */
final
class PicksLongClickListener implements View.OnLongClickListener {
  private final SwipeCardView card;

  public PicksLongClickListener(final SwipeCardView card) {
    this.card = card;
  }

  public final boolean onLongClick(final View view) {
    return card.showLetterCount(view);
  }
}
