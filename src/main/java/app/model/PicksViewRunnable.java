/*
 * Deferred action that passes the view captured at construction to PicksFrag.showView when run.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final
class PicksViewRunnable implements Runnable {
  private final View target;

  public PicksViewRunnable(final View view) {
    target = view;
  }

  public final void run() {
    PicksFrag.showView(target);
  }
}
