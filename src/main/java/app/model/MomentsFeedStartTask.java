/*
 * Runnable that calls MomentsFeedAct.refreshIfNeeded with the activity and fragment captured at
 * construction, so the check can be queued and run later.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsFeedAct;
import com.p1.mobile.putong.ui.moments.MomentsFeedFrag;

public final class MomentsFeedStartTask implements Runnable {
  private final MomentsFeedAct act;
  private final MomentsFeedFrag frag;

  public MomentsFeedStartTask(MomentsFeedAct act, MomentsFeedFrag frag) {
    this.act = act;
    this.frag = frag;
  }

  @Override
  public final void run() {
    MomentsFeedAct.refreshIfNeeded(act, frag);
  }
}
