/*
 * Click listener that forwards the clicked view and the Action1 captured at construction to
 * SwipeCardView.access$24800 for its card.
 */
package app.model;

import android.view.View;

final class CallbackClickListener2 implements View.OnClickListener {
  private final SwipeCardView card;
  private final Action1 callback;

  public CallbackClickListener2(SwipeCardView swipeCardView, Action1 callback) {
    this.card = swipeCardView;
    this.callback = callback;
  }

  public final void onClick(View view) {
    SwipeCardView.access$24800(this.card, this.callback, view);
  }
}
