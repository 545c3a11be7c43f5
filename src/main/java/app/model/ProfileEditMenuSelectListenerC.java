/*
 * Dialog2 list-item callback bound to one DialogKeyController. Each selection passes the
 * controller, the dialog, the view, the position and the text to ProfileEditFrag.onItemPicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditMenuSelectListenerC implements Dialog2.ListItemCallback {
  private final DialogKeyController item;

  public ProfileEditMenuSelectListenerC(DialogKeyController item) {
    this.item = item;
  }

  @Override
  public final void onItemSelected(Dialog2 dialog, View view, int position, CharSequence text) {
    ProfileEditFrag.onItemPicked(item, dialog, view, position, text);
  }
}
