/*
 * A Runnable holding one SettingsFrag; running it calls SettingsFrag.runTaskN with that fragment
 * on the calling thread.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragTaskN implements Runnable {
   private final SettingsFrag frag;

   public SettingsFragTaskN(SettingsFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void run() {
      SettingsFrag.runTaskN(this.frag);
   }
}
