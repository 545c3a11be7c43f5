/*
 * A stateless Action1 shared through INSTANCE; it casts each value to Unit and passes it to
 * SettingsFrag.onUnit.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragObjectCallbackB implements Action1 {
   public static final SettingsFragObjectCallbackB INSTANCE = new SettingsFragObjectCallbackB();

   @Override
   public final void call(Object value) {
      SettingsFrag.onUnit((Unit)value);
   }
}
