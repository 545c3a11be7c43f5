/*
 * A DialogListener bound to one SettingsFrag; confirming the dialog calls
 * SettingsFrag.onDialogDone with that fragment and no other arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragDoneCallbackO implements DialogHelper2.DialogListener {
   private final SettingsFrag frag;

   public SettingsFragDoneCallbackO(SettingsFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void onConfirm() {
      SettingsFrag.onDialogDone(this.frag);
   }
}
