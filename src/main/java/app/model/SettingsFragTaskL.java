/*
 * A Runnable holding one SettingsFrag; running it calls SettingsFrag.runTaskL with that fragment
 * on the calling thread.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragTaskL implements Runnable {
   private final SettingsFrag frag;

   public SettingsFragTaskL(SettingsFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void run() {
      SettingsFrag.runTaskL(this.frag);
   }
}
