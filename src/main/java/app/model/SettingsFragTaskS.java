/*
 * A Runnable holding one SettingsFrag; running it calls SettingsFrag.runTaskS with that fragment
 * on the calling thread.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragTaskS implements Runnable {
   private final SettingsFrag frag;

   public SettingsFragTaskS(SettingsFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void run() {
      SettingsFrag.runTaskS(this.frag);
   }
}
