/*
 * Bridges an untyped Action1 to ProfileBasicInfoAct.placeholderFlag by casting each value to
 * Boolean, so a non-Boolean value throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

public final class BasicInfoBooleanConsumer implements Action1 {
  public static final BasicInfoBooleanConsumer instance = new BasicInfoBooleanConsumer();

  @Override
  public final void call(Object value) {
    ProfileBasicInfoAct.placeholderFlag((Boolean)value);
  }
}
