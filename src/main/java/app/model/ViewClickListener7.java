package app.model;

import android.view.View;

/**
 * Stateless click listener, shared as INSTANCE, that passes the clicked view to
 * SwipeCardView.access$28000.
 */
final class ViewClickListener7 implements View.OnClickListener {
  public static final ViewClickListener7 INSTANCE = new ViewClickListener7();

  public ViewClickListener7() {
  }

  public final void onClick(View view) {
    SwipeCardView.access$28000(view);
  }
}
