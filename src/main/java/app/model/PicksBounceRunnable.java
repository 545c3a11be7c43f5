/*
 * Deferred action that passes the view captured at construction to PicksFrag.hideView when run.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final
class PicksBounceRunnable implements Runnable {
  private final View target;

  public PicksBounceRunnable(final View view) {
    target = view;
  }

  public final void run() {
    PicksFrag.hideView(target);
  }
}
