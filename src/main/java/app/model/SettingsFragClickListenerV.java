/*
 * A click listener holding one SettingsFrag; each click passes that fragment and the clicked View
 * to the static SettingsFrag.onClickV.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragClickListenerV implements View.OnClickListener {
   private final SettingsFrag frag;

   public SettingsFragClickListenerV(SettingsFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void onClick(View view) {
      SettingsFrag.onClickV(this.frag, view);
   }
}
