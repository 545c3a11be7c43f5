package app.model;

import android.view.View;

/**
 * Click listener that passes the clicked view to SwipeCardView.access$21600 for the card given at
 * construction.
 */
final class ClickHandler2 implements View.OnClickListener {
  private final SwipeCardView card;

  public ClickHandler2(SwipeCardView swipeCardView) {
    this.card = swipeCardView;
  }

  public final void onClick(View view) {
    SwipeCardView.access$21600(this.card, view);
  }
}
