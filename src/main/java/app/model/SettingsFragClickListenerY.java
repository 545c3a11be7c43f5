/*
 * A click listener holding one SettingsFrag; each click passes that fragment and the clicked View
 * to the static SettingsFrag.onClickY.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragClickListenerY implements View.OnClickListener {
   private final SettingsFrag frag;

   public SettingsFragClickListenerY(SettingsFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void onClick(View view) {
      SettingsFrag.onClickY(this.frag, view);
   }
}
