/*
 * An Action1 bound to one SettingsFrag; each value is cast to Long and passed with that fragment
 * to SettingsFrag.onLongValue.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragLongCallbackM implements Action1 {
   private final SettingsFrag frag;

   public SettingsFragLongCallbackM(SettingsFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object value) {
      SettingsFrag.onLongValue(this.frag, (Long)value);
   }
}
