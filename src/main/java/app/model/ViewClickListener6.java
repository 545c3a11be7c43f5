/*
 * Click listener bound to one profile. Each click passes the host card view, that profile and the
 * clicked view to a static accessor.
 */
package app.model;

import android.view.View;

final class ViewClickListener6 implements View.OnClickListener {
  private final SwipeCardView host;

  private final UserProfile7 target;

  public ViewClickListener6(final SwipeCardView host, final UserProfile7 target) {
    this.host = host;
    this.target = target;
  }

  @Override
  public final void onClick(final View arg) {
    SwipeCardView.access$11500(this.host, this.target, arg);
  }
}
