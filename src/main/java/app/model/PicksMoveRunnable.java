/*
 * Deferred action that calls PicksFrag.onGuideAnimationStart with the captured fragment and view
 * when run.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final
class PicksMoveRunnable implements Runnable {
  private final PicksFrag frag;
  private final View target;

  public PicksMoveRunnable(final PicksFrag picksFrag, final View view) {
    frag = picksFrag;
    target = view;
  }

  public final void run() {
    PicksFrag.onGuideAnimationStart(frag, target);
  }
}
