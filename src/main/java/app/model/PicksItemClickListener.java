/*
 * Click handler that captures a profile and an action at construction. On each click it passes
 * them with the view to the card's onItemClick.
 */
package app.model;

import android.view.View;

final
class PicksItemClickListener implements View.OnClickListener {
  private final SwipeCardView card;
  private final UserProfile pick;
  private final PickAction action;

  public PicksItemClickListener(final SwipeCardView card, final UserProfile pick,
          final PickAction action) {
    this.card = card;
    this.pick = pick;
    this.action = action;
  }

  public final void onClick(final View view) {
    card.onItemClick(pick, action, view);
  }
}
