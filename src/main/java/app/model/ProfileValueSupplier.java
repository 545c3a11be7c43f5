/*
 * Supplier whose call returns MomentsInProfileAct.getFriendStatus for the held activity, worked
 * out again on every call.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

public final class ProfileValueSupplier implements ResultCallable4 {
  private final MomentsInProfileAct activity;

  public ProfileValueSupplier(MomentsInProfileAct activity) {
    this.activity = activity;
  }

  @Override
  public final Object call() {
    return MomentsInProfileAct.getFriendStatus(this.activity);
  }
}
