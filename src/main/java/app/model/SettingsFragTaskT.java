/*
 * A Runnable holding one SettingsFrag; running it calls SettingsFrag.runTaskT with that fragment
 * on the calling thread.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragTaskT implements Runnable {
   private final SettingsFrag frag;

   public SettingsFragTaskT(SettingsFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void run() {
      SettingsFrag.runTaskT(this.frag);
   }
}
