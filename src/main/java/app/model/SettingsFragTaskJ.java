/*
 * A Runnable holding one SettingsFrag; running it calls SettingsFrag.runTaskJ with that fragment
 * on the calling thread.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragTaskJ implements Runnable {
   private final SettingsFrag frag;

   public SettingsFragTaskJ(SettingsFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void run() {
      SettingsFrag.runTaskJ(this.frag);
   }
}
