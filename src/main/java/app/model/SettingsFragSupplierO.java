/*
 * A stateless ResultCallable4 shared through INSTANCE; each call returns the result of
 * SettingsFrag.supplyValue unchanged.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragSupplierO implements ResultCallable4 {
   public static final SettingsFragSupplierO INSTANCE = new SettingsFragSupplierO();

   @Override
   public final Object call() {
      return SettingsFrag.supplyValue();
   }
}
