/*
 * Click handler bound to a fixed index, which it forwards with the clicked view to the card's
 * onIndexClick.
 */
package app.model;

import android.view.View;

final
class PicksIndexClickListener implements View.OnClickListener {
  private final SwipeCardView card;
  /**
   * Fixed when the listener is created, so each indexed view needs its own instance.
   */
  private final int index;

  public PicksIndexClickListener(final SwipeCardView card, final int i) {
    this.card = card;
    index = i;
  }

  public final void onClick(final View view) {
    card.onIndexClick(index, view);
  }
}
