/*
 * Click listener that captures a swipe card view, an enabled flag, a target profile and two
 * actions when it is built. On each click it hands all five, plus the clicked view, to a static
 * accessor on the card view, where the actual click handling lives.
 */
package app.model;

import android.view.View;

final class FilterClickListener implements View.OnClickListener {
  private final SwipeCardView host;

  private final boolean enabled;

  private final UserProfile7 target;

  private final Action2 primaryAction;

  private final Action2 secondaryAction;

  public FilterClickListener(
      final SwipeCardView host,
      final boolean enabled,
      final UserProfile7 target,
      final Action2 primaryAction, final Action2 secondaryAction) {
    this.host = host;
    this.enabled = enabled;
    this.target = target;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
  }

  @Override
  public final void onClick(final View arg) {
    SwipeCardView.access$14700(
        this.host,
        this.enabled,
        this.target,
        this.primaryAction,
        this.secondaryAction,
        arg);
  }
}
