/*
 * A Runnable holding one SettingsFrag; running it calls SettingsFrag.runTaskQ with that fragment
 * on the calling thread.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragTaskQ implements Runnable {
   private final SettingsFrag frag;

   public SettingsFragTaskQ(SettingsFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void run() {
      SettingsFrag.runTaskQ(this.frag);
   }
}
