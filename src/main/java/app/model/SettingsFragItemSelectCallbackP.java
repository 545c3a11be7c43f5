/*
 * A list item callback that carries a fragment and an int mode fixed at construction; each
 * selection passes those two, plus the dialog, View, position and text, to
 * SettingsFrag.onItemSelected.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragItemSelectCallbackP implements Dialog2.ListItemCallback {
   private final SettingsFrag frag;
   private final int mode;

   public SettingsFragItemSelectCallbackP(SettingsFrag frag, int mode) {
      this.frag = frag;
      this.mode = mode;
   }

   @Override
   public final void onItemSelected(Dialog2 dialog, View view, int position, CharSequence text) {
      SettingsFrag.onItemSelected(this.frag, this.mode, dialog, view, position, text);
   }
}
