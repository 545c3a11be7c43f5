/*
 * Dialog2 list-item callback bound to one DialogKeyController. On each selection it forwards the
 * controller, the dialog, the view, the position and the item text to
 * ProfileEditFrag.onOptionSelected.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditMenuSelectListenerA implements Dialog2.ListItemCallback {
  private final DialogKeyController item;

  public ProfileEditMenuSelectListenerA(DialogKeyController item) {
    this.item = item;
  }

  @Override
  public final void onItemSelected(Dialog2 dialog, View view, int position, CharSequence text) {
    ProfileEditFrag.onOptionSelected(item, dialog, view, position, text);
  }
}
