/*
 * Event callback bound to one SettingsAct that casts each event to EventType2 and forwards it to
 * SettingsAct.onStateChanged.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsUpdateAction implements Action1 {
   private final SettingsAct settingsAct;

   public SettingsUpdateAction(SettingsAct settingsAct) {
      this.settingsAct = settingsAct;
   }

   @Override
   public final void call(Object event) {
      SettingsAct.onStateChanged(this.settingsAct, (EventType2)event);
   }
}
