/*
 * A Runnable holding one SettingsFrag; running it calls SettingsFrag.runTaskW with that fragment
 * on the calling thread.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragTaskW implements Runnable {
   private final SettingsFrag frag;

   public SettingsFragTaskW(SettingsFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void run() {
      SettingsFrag.runTaskW(this.frag);
   }
}
