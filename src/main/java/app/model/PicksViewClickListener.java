/*
 * Click handler that forwards the clicked view to the card's onViewClick.
 */
package app.model;

import android.view.View;

final
class PicksViewClickListener implements View.OnClickListener {
  private final SwipeCardView card;

  public PicksViewClickListener(final SwipeCardView card) {
    this.card = card;
  }

  public final void onClick(final View view) {
    card.onViewClick(view);
  }
}
