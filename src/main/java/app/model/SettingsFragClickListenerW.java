/*
 * A click listener holding one SettingsFrag; each click passes that fragment and the clicked View
 * to the static SettingsFrag.onClickW.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragClickListenerW implements View.OnClickListener {
   private final SettingsFrag frag;

   public SettingsFragClickListenerW(SettingsFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void onClick(View view) {
      SettingsFrag.onClickW(this.frag, view);
   }
}
