/*
 * Click listener that forwards each click, with the clicked view, to a static accessor on the held
 * card view.
 */
package app.model;

import android.view.View;

public final class TitleClickListener implements View.OnClickListener {
  private final SwipeCardView host;

  public TitleClickListener(final SwipeCardView host) {
    this.host = host;
  }

  @Override
  public final void onClick(final View arg) {
    SwipeCardView.access$17100(this.host, arg);
  }
}
