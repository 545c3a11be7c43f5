/*
 * A Runnable holding one SettingsFrag; running it calls SettingsFrag.runTaskL2 with that fragment
 * on the calling thread.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragTaskL2 implements Runnable {
   private final SettingsFrag frag;

   public SettingsFragTaskL2(SettingsFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void run() {
      SettingsFrag.runTaskL2(this.frag);
   }
}
