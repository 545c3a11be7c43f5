/*
 * An Action1 bound to one SettingsFilterActOld; each value is cast to Bundle and passed with that
 * activity to SettingsFilterActOld.onBundle, and a value of another type throws
 * ClassCastException.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.settings.SettingsFilterActOld;

public final class SettingsFilterActBundleCallbackP implements Action1 {
   private final SettingsFilterActOld filterActivity;

   public SettingsFilterActBundleCallbackP(SettingsFilterActOld filterActivity) {
      this.filterActivity = filterActivity;
   }

   @Override
   public final void call(Object bundle) {
      SettingsFilterActOld.onBundle(this.filterActivity, (Bundle)bundle);
   }
}
