/*
 * Error callback bound to one SettingsAct that casts each value to Throwable and passes it to
 * SettingsAct.onSignOutError.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsErrorAction implements Action1 {
   private final SettingsAct settingsAct;

   public SettingsErrorAction(SettingsAct settingsAct) {
      this.settingsAct = settingsAct;
   }

   @Override
   public final void call(Object error) {
      SettingsAct.onSignOutError(this.settingsAct, (Throwable)error);
   }
}
