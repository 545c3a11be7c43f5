/*
 * Dialog2 list-item callback bound to both a fragment and a DialogKeyController. Each selection
 * calls ProfileEditFrag.onTypeSelected with the two captured values first, followed by the dialog,
 * the view, the position and the text of the chosen item.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditMenuSelectListenerB implements Dialog2.ListItemCallback {
  private final ProfileEditFrag fragment;
  private final DialogKeyController item;

  public ProfileEditMenuSelectListenerB(ProfileEditFrag fragment, DialogKeyController item) {
    this.fragment = fragment;
    this.item = item;
  }

  @Override
  public final void onItemSelected(Dialog2 dialog, View view, int position, CharSequence text) {
    ProfileEditFrag.onTypeSelected(fragment, item, dialog, view, position, text);
  }
}
