/*
 * A Runnable holding one SettingsFrag; running it calls SettingsFrag.runTaskE with that fragment
 * on the calling thread.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragTaskE implements Runnable {
   private final SettingsFrag frag;

   public SettingsFragTaskE(SettingsFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void run() {
      SettingsFrag.runTaskE(this.frag);
   }
}
