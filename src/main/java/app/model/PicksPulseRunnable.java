/*
 * Deferred action that passes the view captured at construction to PicksFrag.makeInvisible when
 * run.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final
class PicksPulseRunnable implements Runnable {
  private final View target;

  public PicksPulseRunnable(final View view) {
    target = view;
  }

  public final void run() {
    PicksFrag.makeInvisible(target);
  }
}
