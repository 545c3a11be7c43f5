/*
 * An Action1 bound to one activity; each value is cast to ChannelSettings and passed with that
 * activity to PrivacyAndPremissonAct.onChannelSettings, so other types throw ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

public final class PrivacyActObjectCallbackG implements Action1 {
   private final PrivacyAndPremissonAct activity;

   public PrivacyActObjectCallbackG(PrivacyAndPremissonAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object settings) {
      PrivacyAndPremissonAct.onChannelSettings(this.activity, (ChannelSettings)settings);
   }
}
