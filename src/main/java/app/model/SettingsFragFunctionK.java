/*
 * A stateless Func1 shared through INSTANCE; it casts its input to UserProfile and returns the
 * result of SettingsFrag.mapUserProfileK.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragFunctionK implements Func1 {
   public static final SettingsFragFunctionK INSTANCE = new SettingsFragFunctionK();

   @Override
   public final Object call(Object profile) {
      return SettingsFrag.mapUserProfileK((UserProfile)profile);
   }
}
