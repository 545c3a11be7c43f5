/*
 * A Runnable holding one SettingsFrag; running it calls SettingsFrag.runTaskV with that fragment
 * on the calling thread.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragTaskV implements Runnable {
   private final SettingsFrag frag;

   public SettingsFragTaskV(SettingsFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void run() {
      SettingsFrag.runTaskV(this.frag);
   }
}
