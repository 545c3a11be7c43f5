/*
 * Click listener bound to one private question and one profile. Each click passes the host card
 * view, both of these and the clicked view to a static accessor on the card view.
 */
package app.model;

import android.view.View;

final class ItemClickListener11 implements View.OnClickListener {
  private final SwipeCardView host;

  private final PrivateQuestion item;

  private final UserProfile7 target;

  public ItemClickListener11(
      final SwipeCardView host,
      final PrivateQuestion item,
      final UserProfile7 target) {
    this.host = host;
    this.item = item;
    this.target = target;
  }

  @Override
  public final void onClick(final View arg) {
    SwipeCardView.access$14200(
        this.host,
        this.item,
        this.target,
        arg);
  }
}
