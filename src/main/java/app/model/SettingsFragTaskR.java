/*
 * A Runnable holding one SettingsFrag; running it calls SettingsFrag.runTaskR with that fragment
 * on the calling thread.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragTaskR implements Runnable {
   private final SettingsFrag frag;

   public SettingsFragTaskR(SettingsFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void run() {
      SettingsFrag.runTaskR(this.frag);
   }
}
