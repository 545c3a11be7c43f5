/*
 * ResultCallable4 that returns ProfileEditAct.observeProfile for the captured activity. The result
 * is produced each time call runs, not when the object is constructed.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditAct;

public final class ProfileEditActValueSupplier implements ResultCallable4 {
  private final ProfileEditAct activity;

  public ProfileEditActValueSupplier(ProfileEditAct activity) {
    this.activity = activity;
  }

  @Override
  public final Object call() {
    return ProfileEditAct.observeProfile(activity);
  }
}
