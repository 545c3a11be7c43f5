/*
 * Click listener that forwards each click, with the Action2 captured at construction, to
 * SwipeCardView.access$21800 for its card.
 */
package app.model;

import android.view.View;

final class ActionClickListener10 implements View.OnClickListener {
  private final SwipeCardView card;
  private final Action2 action;

  public ActionClickListener10(SwipeCardView swipeCardView, Action2 action) {
    this.card = swipeCardView;
    this.action = action;
  }

  public final void onClick(View view) {
    SwipeCardView.access$21800(this.card, this.action, view);
  }
}
