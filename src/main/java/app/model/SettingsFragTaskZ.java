/*
 * A Runnable holding one SettingsFrag; running it calls SettingsFrag.runTaskZ with that fragment
 * on the calling thread.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragTaskZ implements Runnable {
   private final SettingsFrag frag;

   public SettingsFragTaskZ(SettingsFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void run() {
      SettingsFrag.runTaskZ(this.frag);
   }
}
