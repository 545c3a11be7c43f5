/*
 * A stateless Func1 shared through INSTANCE; it casts its input to UserProfile and returns the
 * result of SettingsFrag.mapUserProfileX.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragFunctionX implements Func1 {
   public static final SettingsFragFunctionX INSTANCE = new SettingsFragFunctionX();

   @Override
   public final Object call(Object profile) {
      return SettingsFrag.mapUserProfileX((UserProfile)profile);
   }
}
