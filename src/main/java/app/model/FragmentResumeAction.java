/*
 * Stateless callback, used through its single shared instance, whose call only runs
 * MomentsFeedFrag.flushLogs.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsFeedFrag;

public final class FragmentResumeAction implements VoidCallback2 {
  public static final FragmentResumeAction instance = new FragmentResumeAction();

  @Override
  public final void call() {
    MomentsFeedFrag.flushLogs();
  }
}
