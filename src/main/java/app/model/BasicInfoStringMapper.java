/*
 * Stateless Func1 that casts its input to String and returns ProfileBasicInfoAct.trimString of it,
 * exposed as one shared instance.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

public final class BasicInfoStringMapper implements Func1 {
  public static final BasicInfoStringMapper instance = new BasicInfoStringMapper();

  @Override
  public final Object call(Object value) {
    return ProfileBasicInfoAct.trimString((String)value);
  }
}
