/*
 * A Runnable holding one SettingsFrag; running it calls SettingsFrag.runTaskQ2 with that fragment
 * on the calling thread.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragTaskQ2 implements Runnable {
   private final SettingsFrag frag;

   public SettingsFragTaskQ2(SettingsFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void run() {
      SettingsFrag.runTaskQ2(this.frag);
   }
}
