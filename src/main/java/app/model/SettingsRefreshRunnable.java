/*
 * Runnable bound to one SettingsAct that calls SettingsAct.signOut for it each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsRefreshRunnable implements Runnable {
   private final SettingsAct settingsAct;

   public SettingsRefreshRunnable(SettingsAct settingsAct) {
      this.settingsAct = settingsAct;
   }

   @Override
   public final void run() {
      SettingsAct.signOut(this.settingsAct);
   }
}
