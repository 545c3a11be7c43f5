package app.model;

import android.view.View;

/**
 * Click listener that passes the clicked view to SwipeCardView.access$22700 for the card given at
 * construction.
 */
final class ClickHandler5 implements View.OnClickListener {
  private final SwipeCardView card;

  public ClickHandler5(SwipeCardView swipeCardView) {
    this.card = swipeCardView;
  }

  public final void onClick(View view) {
    SwipeCardView.access$22700(this.card, view);
  }
}
