/*
 * A stateless Action1 shared through INSTANCE; it casts each value to Throwable and passes it to
 * SettingsFrag.onError.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragErrorCallbackY implements Action1 {
   public static final SettingsFragErrorCallbackY INSTANCE = new SettingsFragErrorCallbackY();

   @Override
   public final void call(Object error) {
      SettingsFrag.onError((Throwable)error);
   }
}
