/*
 * A click listener holding one SettingsFrag; each click passes that fragment and the clicked View
 * to the static SettingsFrag.onClickS.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragClickListenerS implements View.OnClickListener {
   private final SettingsFrag frag;

   public SettingsFragClickListenerS(SettingsFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void onClick(View view) {
      SettingsFrag.onClickS(this.frag, view);
   }
}
