/*
 * Callback bound to one SettingsAct that casts each value to UserProfile7 and passes it to
 * SettingsAct.onDataLoaded.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsUserAction implements Action1 {
   private final SettingsAct settingsAct;

   public SettingsUserAction(SettingsAct settingsAct) {
      this.settingsAct = settingsAct;
   }

   @Override
   public final void call(Object user) {
      SettingsAct.onDataLoaded(this.settingsAct, (UserProfile7)user);
   }
}
