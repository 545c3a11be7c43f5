/*
 * A Runnable holding one SettingsFrag; running it calls SettingsFrag.runTaskU with that fragment
 * on the calling thread.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragTaskU implements Runnable {
   private final SettingsFrag frag;

   public SettingsFragTaskU(SettingsFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void run() {
      SettingsFrag.runTaskU(this.frag);
   }
}
