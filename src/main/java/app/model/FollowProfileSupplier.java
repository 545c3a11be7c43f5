/*
 * Callable that returns whatever FollowProfileInfoFrag.buildDataSource builds for the held
 * fragment, at the moment the callable is invoked.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.FollowProfileInfoFrag;

public final class FollowProfileSupplier implements ResultCallable4 {

  private final FollowProfileInfoFrag fragment;

  public FollowProfileSupplier(FollowProfileInfoFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object call() {
    return FollowProfileInfoFrag.buildDataSource(this.fragment);
  }
}
