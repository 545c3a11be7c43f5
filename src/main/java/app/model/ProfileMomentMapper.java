/*
 * Stateless mapping function, used through its shared instance, that maps a UserProfile7 to what
 * MomentsInProfileAct.getCoverImage returns for it.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

public final class ProfileMomentMapper implements Func1 {
  public static final ProfileMomentMapper instance = new ProfileMomentMapper();

  @Override
  public final Object call(Object profile) {
    return MomentsInProfileAct.getCoverImage((UserProfile7)profile);
  }
}
