/*
 * Action1 that casts each value to Pair3 and passes it with the captured fragment to
 * NewProfileOptFrag.onUserReloaded.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragUserConsumer implements Action1 {
  private final NewProfileOptFrag fragment;

  public OptFragUserConsumer(NewProfileOptFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object pair) {
    NewProfileOptFrag.onUserReloaded(fragment, (Pair3) pair);
  }
}
