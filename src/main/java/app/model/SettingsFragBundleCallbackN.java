/*
 * An Action1 bound to one SettingsFrag; each value is cast to Bundle and passed with that fragment
 * to SettingsFrag.onBundle, so other types throw.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragBundleCallbackN implements Action1 {
   private final SettingsFrag frag;

   public SettingsFragBundleCallbackN(SettingsFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object bundle) {
      SettingsFrag.onBundle(this.frag, (Bundle)bundle);
   }
}
