/*
 * Deferred action that calls PicksFrag.onGuideAnimationFinish with the captured fragment and view
 * when run.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final
class PicksClickRunnable implements Runnable {
  private final PicksFrag frag;
  private final View target;

  public PicksClickRunnable(final PicksFrag picksFrag, final View view) {
    frag = picksFrag;
    target = view;
  }

  public final void run() {
    PicksFrag.onGuideAnimationFinish(frag, target);
  }
}
