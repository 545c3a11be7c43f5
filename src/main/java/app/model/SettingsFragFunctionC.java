/*
 * A stateless Func1 shared through INSTANCE; it casts its input to UserProfile and returns the
 * result of SettingsFrag.mapUserProfileC.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragFunctionC implements Func1 {
   public static final SettingsFragFunctionC INSTANCE = new SettingsFragFunctionC();

   @Override
   public final Object call(Object profile) {
      return SettingsFrag.mapUserProfileC((UserProfile)profile);
   }
}
