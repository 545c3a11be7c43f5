package app.model;

import android.view.View;

/**
 * Click listener that passes the clicked view to SwipeCardView.access$21500 for the card given at
 * construction.
 */
final class ClickHandler implements View.OnClickListener {
  private final SwipeCardView card;

  public ClickHandler(SwipeCardView swipeCardView) {
    this.card = swipeCardView;
  }

  public final void onClick(View view) {
    SwipeCardView.access$21500(this.card, view);
  }
}
