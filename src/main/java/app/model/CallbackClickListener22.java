/*
 * Click listener that forwards the clicked view and the Action1 captured at construction to
 * SwipeCardView.access$24200 for its card.
 */
package app.model;

import android.view.View;

final class CallbackClickListener22 implements View.OnClickListener {
  private final SwipeCardView card;
  private final Action1 callback;

  public CallbackClickListener22(SwipeCardView card, Action1 callback) {
    this.card = card;
    this.callback = callback;
  }

  public final void onClick(View view) {
    SwipeCardView.access$24200(this.card, this.callback, view);
  }
}
