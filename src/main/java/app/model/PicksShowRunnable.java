/*
 * Deferred action that passes the view captured at construction to PicksFrag.showViewAlt when run.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final
class PicksShowRunnable implements Runnable {
  private final View target;

  public PicksShowRunnable(final View view) {
    target = view;
  }

  public final void run() {
    PicksFrag.showViewAlt(target);
  }
}
