/*
 * Click listener that captures a swipe card view, an enabled flag, an action and a card state.
 * Each click passes these, with the clicked view, to a static accessor on the card view, where the
 * handling lives.
 */
package app.model;

import android.view.View;

final class SortClickListener implements View.OnClickListener {
  private final SwipeCardView host;

  private final boolean enabled;

  private final Action2 action;

  private final ResponseTypes.CardState clickHandler;

  public SortClickListener(
      final SwipeCardView host, final boolean enabled,
      final Action2 action, final ResponseTypes.CardState clickHandler) {
    this.host = host;
    this.enabled = enabled;
    this.action = action;
    this.clickHandler = clickHandler;
  }

  @Override
  public final void onClick(final View view) {
    SwipeCardView.access$15100(this.host, this.enabled, this.action, this.clickHandler, view);
  }
}
