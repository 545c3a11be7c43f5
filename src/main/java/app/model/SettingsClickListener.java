/*
 * Click listener bound to one SettingsAct that forwards each click, with its view, to
 * SettingsAct.openVipLocationHistory.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsClickListener implements View.OnClickListener {
   private final SettingsAct settingsAct;

   public SettingsClickListener(SettingsAct settingsAct) {
      this.settingsAct = settingsAct;
   }

   @Override
   public final void onClick(View view) {
      SettingsAct.openVipLocationHistory(this.settingsAct, view);
   }
}
