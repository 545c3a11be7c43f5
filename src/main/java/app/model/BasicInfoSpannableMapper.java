/*
 * Func1 mapper that casts its input to Spannable and returns
 * ProfileBasicInfoAct.spannableToTrimmed of it. It holds no state, so one shared instance is used.
 */
package app.model;

import android.text.Spannable;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

public final class BasicInfoSpannableMapper implements Func1 {
  public static final BasicInfoSpannableMapper instance = new BasicInfoSpannableMapper();

  @Override
  public final Object call(Object value) {
    return ProfileBasicInfoAct.spannableToTrimmed((Spannable)value);
  }
}
