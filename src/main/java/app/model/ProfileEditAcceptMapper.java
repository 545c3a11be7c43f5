/*
 * Stateless Func1 that casts its input to DefaultHolder and returns the result of
 * ProfileEditAct.alwaysAccept, shared as a single instance.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditAct;

public final class ProfileEditAcceptMapper implements Func1 {
  public static final ProfileEditAcceptMapper instance = new ProfileEditAcceptMapper();

  @Override
  public final Object call(Object value) {
    return ProfileEditAct.alwaysAccept((DefaultHolder)value);
  }
}
