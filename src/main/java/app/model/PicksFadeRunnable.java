/*
 * Deferred action that passes the view captured at construction to PicksFrag.hideViewAlt when run.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final
class PicksFadeRunnable implements Runnable {
  private final View target;

  public PicksFadeRunnable(final View view) {
    target = view;
  }

  public final void run() {
    PicksFrag.hideViewAlt(target);
  }
}
