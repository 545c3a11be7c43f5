/*
 * A click listener holding one SettingsFrag; each click passes that fragment and the clicked View
 * to the static SettingsFrag.onClickF.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragClickListenerF implements View.OnClickListener {
   private final SettingsFrag frag;

   public SettingsFragClickListenerF(SettingsFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void onClick(View view) {
      SettingsFrag.onClickF(this.frag, view);
   }
}
